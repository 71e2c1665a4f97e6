package net.minecraft.server;

import net.minecraft.class_3218;

/** Stand-in for Minecraft's server: its overworld. */
public class MinecraftServer {
    /**
     * Holds the overworld alone.
     */
    private final class_3218 overworld;

    public MinecraftServer(class_3218 overworld) {
        this.overworld = overworld;
    }

    public class_3218 method_30002() {
        return overworld;
    }
}
