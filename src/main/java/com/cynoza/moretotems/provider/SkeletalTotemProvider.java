/*
 * Totem effect that revives the holder at 1.0 health, clears its effects and grants INCORPOREAL
 * for 600 ticks plus two shorter effects. For one excluded damage type it returns false and
 * changes nothing.
 */
package com.cynoza.moretotems.provider;

import com.illusivesoulworks.charmofundying.common.ITotemEffectProvider;

import net.hyper_pigeon.moretotems.register.StatusEffectRegistry;
import net.minecraft.class_1282;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1309;
import net.minecraft.class_1799;
import net.minecraft.class_8111;

public class SkeletalTotemProvider implements ITotemEffectProvider {

    @Override
    public boolean applyEffects(class_1309 livingEntity, class_1282 damageSource, class_1799 totemStack) {
        // Checked first, so a declined revive leaves health and effects untouched.
        if (damageSource.method_49708(class_8111.field_42347)) return false;
        livingEntity.method_6033(1.0f);
        livingEntity.method_6012();
        livingEntity.method_6092(new class_1293(StatusEffectRegistry.INCORPOREAL, 600, 0));
        livingEntity.method_6092(new class_1293(class_1294.field_5898, 350, 1));
        livingEntity.method_6092(new class_1293(class_1294.field_5904, 250, 0));
        return true;
    }
}
