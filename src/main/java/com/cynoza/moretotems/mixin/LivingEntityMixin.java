package com.cynoza.moretotems.mixin;

import net.minecraft.class_1282;
import net.minecraft.class_1309;
import net.minecraft.class_2338;
import net.minecraft.class_3218;
import net.minecraft.class_3222;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Before a death protector is used, gives a server player without a respawn position the
 * overworld spawn as respawn point, so totem effects that teleport to it always have a target.
 * Runs at priority 500 so it applies ahead of default-priority injections.
 */
@Mixin(value = class_1309.class, priority = 500)
public abstract class LivingEntityMixin {
    /**
     * Injected at the head without cancelling, so it runs before the body of method_6095 and
     * leaves its return value untouched.
     */
    @Inject(method = "method_6095", at = @At("HEAD"))
    private void fixNullSpawnBeforeMoreTotems(class_1282 source, CallbackInfoReturnable<Boolean> cir) {
        // The cast through Object is needed because the mixin class is unrelated to class_3222, so
        // a direct instanceof would not compile.
        if ((Object) this instanceof class_3222 player) {
            // Only a null respawn position is replaced; an existing one is never overwritten.
            if (player.method_26280() == null) {
                class_3218 overworld = player.method_5682().method_30002();
                class_2338 spawnPos = overworld.method_43126();
                player.method_26284(overworld.method_27983(), spawnPos, 0.0f, true, false);
            }
        }
    }
}
