/*
 * Passes only the stack, pose stack, buffers and light on to class_918.renderFlat.
 */
package io.wispforest.accessories.api.client;

import io.wispforest.accessories.api.slot.SlotReference;

import net.minecraft.class_1309;
import net.minecraft.class_1799;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_583;
import net.minecraft.class_918;

/** Stand-in for Accessories' default renderer: the plain item. */
public class DefaultAccessoryRenderer implements AccessoryRenderer {
    public static final DefaultAccessoryRenderer INSTANCE = new DefaultAccessoryRenderer();

    @Override
    public <M extends class_1309> void render(class_1799 stack, SlotReference reference, class_4587 poseStack, class_583<M> model,
            class_4597 multiBufferSource, int packedLight, float limbSwing, float limbSwingAmount, float partialTick,
            float ageInTicks, float netHeadYaw, float headPitch) {
        class_918.renderFlat(stack, poseStack, multiBufferSource, packedLight);
    }
}
