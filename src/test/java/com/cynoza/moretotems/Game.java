package com.cynoza.moretotems;

import java.util.List;

import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2338;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_5321;
import net.minecraft.class_7923;

/** The game's part around the mod in the tests: items registered by ID, and worlds. */
final class Game {
    /** The paths of MoreTotems' totems, less "_totem_of_undying". */
    static final List<String> TOTEMS = List.of("explosive", "ghastly", "rotting", "skeletal", "stinging", "teleporting", "tentacled");

    static class_1799 stack(String namespace, String path) {
        return new class_1799(class_2378.method_10230(class_7923.field_41178, class_2960.method_60655(namespace, path), new class_1792()));
    }

    static class_3218 world(String name, int spawnX, int spawnY, int spawnZ) {
        return new class_3218(new class_5321<>(class_2960.method_60655("minecraft", name)), new class_2338(spawnX, spawnY, spawnZ));
    }
}
