/*
 * Totem effect that revives the holder at 1.0 health, clears its effects and grants four long
 * ones. For one excluded damage type it returns false and changes nothing.
 */
package com.cynoza.moretotems.provider;

import com.illusivesoulworks.charmofundying.common.ITotemEffectProvider;

import net.minecraft.class_1282;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1309;
import net.minecraft.class_1799;
import net.minecraft.class_8111;

public class GhastlyTotemProvider implements ITotemEffectProvider {

    @Override
    public boolean applyEffects(class_1309 livingEntity, class_1282 damageSource, class_1799 totemStack) {
        if (damageSource.method_49708(class_8111.field_42347)) return false;
        livingEntity.method_6033(1.0f);
        livingEntity.method_6012();
        livingEntity.method_6092(new class_1293(class_1294.field_5924, 1325, 1));
        // Amplifier 2 makes this one level III, and its 1525 ticks run about 76 seconds; only the
        // 1750-tick effect below lasts longer.
        livingEntity.method_6092(new class_1293(class_1294.field_5918, 1525, 2));
        livingEntity.method_6092(new class_1293(class_1294.field_5902, 1000, 1));
        livingEntity.method_6092(new class_1293(class_1294.field_5906, 1750, 1));
        return true;
    }
}
