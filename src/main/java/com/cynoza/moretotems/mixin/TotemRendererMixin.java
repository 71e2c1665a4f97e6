package com.cynoza.moretotems.mixin;

import net.minecraft.class_1309;
import net.minecraft.class_1799;
import net.minecraft.class_2960;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_583;
import net.minecraft.class_7923;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Cancels Charm of Undying's totem renderer for totems from the moretotems namespace
 * and for the vanilla totem of undying.
 *
 * require = 0 means Mixin won't crash startup if the target method can't be found.
 */
@Mixin(targets = "com.illusivesoulworks.charmofundying.client.TotemRenderer", remap = false)
public class TotemRendererMixin {

    /**
     * A cancel at HEAD skips the whole target render, and a static handler only matches a static
     * target.
     */
    @Inject(
            method = "render",
            at = @At("HEAD"),
            cancellable = true,
            remap = false,
            require = 0
    )
    private static void cancelFlatChestRender(
            class_1309 entity,
            class_583<? extends class_1309> model,
            class_4587 matrices,
            class_1799 stack,
            class_4597 vertexConsumers,
            int light,
            CallbackInfo ci
    ) {
        // Returning without cancelling lets Charm of Undying render the stack as usual.
        if (stack == null || stack.method_7960()) return;

        class_2960 id = class_7923.field_41178.method_10221(stack.method_7909());
        if (id == null) return;

        // Every path in the moretotems namespace is cancelled, while minecraft items need the
        // exact path below.
        if ("moretotems".equals(id.method_12836())) {
            ci.cancel();
        } else if ("minecraft".equals(id.method_12836())
                && "totem_of_undying".equals(id.method_12832())) {
            // Also cancel for the vanilla totem of undying
            ci.cancel();
        }
    }
}
