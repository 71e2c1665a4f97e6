package net.minecraft;

import net.minecraft.server.MinecraftServer;

/** Stand-in for Minecraft's server player: its server, respawn point with its dimension, and teleport. */
public class class_3222 extends class_1309 {
    private final MinecraftServer server;
    private class_2338 respawn;
    private class_5321<class_1937> respawnWorld;

    public class_3222(MinecraftServer server, class_3218 world) {
        super(world);
        this.server = server;
    }

    public MinecraftServer method_5682() {
        return server;
    }

    public class_2338 method_26280() {
        return respawn;
    }

    public class_5321<class_1937> method_26281() {
        return respawnWorld;
    }

    /**
     * Ignores angle, forced and message; only the world and position are kept.
     */
    public void method_26284(class_5321<class_1937> world, class_2338 pos, float angle, boolean forced, boolean message) {
        respawnWorld = world;
        respawn = pos;
    }

    public void method_14251(class_3218 world, double x, double y, double z, float yaw, float pitch) {
        this.world = world;
        method_5808(x, y, z, yaw, pitch);
    }
}
