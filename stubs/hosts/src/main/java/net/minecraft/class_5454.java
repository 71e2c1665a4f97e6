/*
 * Teleport destination data, plus callback.
 */
package net.minecraft;

import java.util.function.Consumer;

/** Stand-in for Minecraft's teleport target. */
public record class_5454(class_3218 world, class_243 pos, class_243 velocity, float yaw, float pitch,
        Consumer<class_1297> transition) {
    public static final Consumer<class_1297> field_52245 = entity -> { };
}
