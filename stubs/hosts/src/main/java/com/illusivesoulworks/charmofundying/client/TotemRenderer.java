package com.illusivesoulworks.charmofundying.client;

import net.minecraft.class_1309;
import net.minecraft.class_1799;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_583;
import net.minecraft.class_918;

/** Stand-in for Charm of Undying's own renderer: the worn totem drawn flat on the chest. */
public class TotemRenderer {
    public static void render(class_1309 entity, class_583<? extends class_1309> model, class_4587 poseStack,
            class_1799 stack, class_4597 buffers, int light) {
        class_918.renderFlat(stack, poseStack, buffers, light);
    }
}
