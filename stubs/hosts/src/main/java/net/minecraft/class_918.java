package net.minecraft;

import org.joml.Vector3f;

/** Stand-in for Minecraft's item renderer. */
public class class_918 {
    /**
     * Sets a glint flag on one buffer; Minecraft joins a separate glint buffer to it.
     */
    public static class_4588 method_23181(class_4597 buffers, class_1921 layer, boolean solid, boolean glint) {
        class_4588 consumer = buffers.getBuffer(layer);
        consumer.glint |= glint;
        return consumer;
    }

    /** Draws a stack as one flat quad under its item's own texture. */
    public static void renderFlat(class_1799 stack, class_4587 pose, class_4597 buffers, int light) {
        class_2960 id = class_7923.field_41178.method_10221(stack.method_7909());
        class_2960 texture = class_2960.method_60655(id.method_12836(), "textures/item/" + id.method_12832() + ".png");
        class_4588 consumer = method_23181(buffers, class_1921.method_23578(texture), true, stack.method_7958());
        for (int i = 0; i < 4; i++) {
            consumer.vertex(pose.peek().transformPosition(new Vector3f(i & 1, i >> 1, 0)), -1, light, class_4608.field_21444);
        }
    }
}
