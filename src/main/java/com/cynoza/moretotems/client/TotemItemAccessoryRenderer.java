package com.cynoza.moretotems.client;

import com.cynoza.moretotems.client.model.TotemKeychainModel;

import io.wispforest.accessories.api.client.AccessoryRenderer;
import io.wispforest.accessories.api.client.DefaultAccessoryRenderer;
import io.wispforest.accessories.api.slot.SlotReference;

import net.minecraft.class_1309;
import net.minecraft.class_1799;
import net.minecraft.class_2960;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_572;
import net.minecraft.class_583;
import net.minecraft.class_7923;

/**
 * Custom {@link AccessoryRenderer} for all totems of undying used in the
 * Charm of Undying module's {@code charm} and {@code belt} slots — vanilla
 * Totem of Undying plus the 7 totem items from MoreTotems. Other slots fall
 * back to the default accessory renderer.
 *
 * <p>Renders each totem as a keychain charm hanging at the hip, following
 * the body's transform and swaying with leg movement.
 *
 * <p>When the wearer's health is at or below 3 hearts, the keychain
 * shakes.
 *
 * <p>The keychain model geometry is chosen by the registry path of the
 * specific totem item being rendered.
 */
public class TotemItemAccessoryRenderer implements AccessoryRenderer {

    /**
     * The renderer has no fields, so one instance serves every registered totem.
     */
    public static final TotemItemAccessoryRenderer INSTANCE = new TotemItemAccessoryRenderer();

    @Override
    public <M extends class_1309> void render(class_1799 stack, SlotReference reference,
            class_4587 poseStack, class_583<M> model,
            class_4597 multiBufferSource, int packedLight,
            float limbSwing, float limbSwingAmount, float partialTick,
            float ageInTicks, float netHeadYaw, float headPitch) {

        // Empty stacks and missing slot references draw nothing.
        if (stack.method_7960() || reference == null) return;

        String slotName = reference.slotName();
        boolean isCharm = "charm".equals(slotName);
        boolean isBelt = "belt".equals(slotName);

        // Only the charm and belt slots get the keychain. Any other slot uses the default
        // accessory rendering.
        if (!isCharm && !isBelt) {
            DefaultAccessoryRenderer.INSTANCE.render(stack, reference, poseStack, model,
                    multiBufferSource, packedLight, limbSwing, limbSwingAmount,
                    partialTick, ageInTicks, netHeadYaw, headPitch);
            return;
        }

        // Select the keychain model matching the actual totem item ID
        class_2960 id = class_7923.field_41178.method_10221(stack.method_7909());
        // Only the path is used and the namespace is dropped. Both vanilla "totem_of_undying" and
        // a null ID reach the default model.
        String totemName = id != null ? id.method_12832() : "totem_of_undying";
        TotemKeychainModel keychainModel = TotemKeychainModel.getModel(totemName);

        boolean isBedrock = keychainModel.isBedrock();
        // Every transform below is undone by the matching call at the end, so nothing leaks into
        // other accessories.
        poseStack.method_22903();

        // Stitch to torso rotations
        if (model instanceof class_572<?> bipedModel) {
            bipedModel.field_3391.method_22703(poseStack);
        }

        // Stitch 3D physical alignment to the waist sides
        // Position keychain at hips – Charm is slightly right, belt is slightly left
        float posX = isCharm ? (isBedrock ? -0.28F : -0.26F) : (isBedrock ? 0.28F : 0.26F);
        // Charm and belt mirror each other. The smaller models use x ±0.26 and yaw ±25°, while
        // bedrock models use ±0.28 and ±70°.
        float rotY = isCharm ? (isBedrock ? 70.0F : 25.0F) : (isBedrock ? -70.0F : -25.0F);
        poseStack.method_46416(posX, 0.65F, -0.04F);
        poseStack.method_22907(new org.joml.Quaternionf().rotateY((float) Math.toRadians(rotY)));

        // Keychain dangles down off the model hip based on leg movements
        float legSwing = (float) Math.sin(limbSwing * 0.6662F) * 0.22F * Math.min(limbSwingAmount, 1.0F);
        float ageSwing = (float) Math.sin(ageInTicks * 0.08F) * 0.02F;
        poseStack.method_22907(new org.joml.Quaternionf().rotateX(legSwing + ageSwing));

        // Side swing pendulum (gravity sway)
        float sideSwing = (float) Math.cos(limbSwing * 0.6662F) * 0.08F * Math.min(limbSwingAmount, 1.0F);
        if (isCharm) {
            poseStack.method_22907(new org.joml.Quaternionf().rotateZ((float) Math.toRadians(8.0) + sideSwing));
        } else {
            poseStack.method_22907(new org.joml.Quaternionf().rotateZ((float) Math.toRadians(-8.0) - sideSwing));
        }

        // Shaking when the wearer's health is at/below 3 hearts
        class_1309 entity = reference.entity();
        // 6.0 health is 3 hearts. At or below that, each axis jitters by up to ±0.15 rad.
        if (entity != null && entity.method_6032() <= 6.0F) {
            float shakeX = (float) Math.sin(ageInTicks * 2.5F) * 0.15F;
            float shakeZ = (float) Math.cos(ageInTicks * 3.0F) * 0.15F;
            poseStack.method_22907(new org.joml.Quaternionf().rotateX(shakeX).rotateZ(shakeZ));
        }

        // Scale keychain appropriately (bedrock models are larger, so they get a smaller scale)
        float scale = isBedrock ? 0.42F : 0.7F;
        poseStack.method_22905(scale, scale, scale);
        keychainModel.render(poseStack, multiBufferSource, packedLight, stack.method_7958());

        poseStack.method_22909();
    }
}
