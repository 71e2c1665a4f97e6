/*
 * Totem effect that revives the holder at 1.0 health, clears its effects and grants CEPHALOPOD
 * with four more effects. For one excluded damage type it returns false and does nothing.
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

public class TentacledTotemProvider implements ITotemEffectProvider {

    @Override
    public boolean applyEffects(class_1309 livingEntity, class_1282 damageSource, class_1799 totemStack) {
        if (damageSource.method_49708(class_8111.field_42347)) return false;
        livingEntity.method_6033(1.0f);
        livingEntity.method_6012();
        // CEPHALOPOD and the effect after it both run 2000 ticks, 100 seconds, at amplifier 0,
        // while the rest last at most 950 ticks.
        livingEntity.method_6092(new class_1293(StatusEffectRegistry.CEPHALOPOD, 2000, 0));
        livingEntity.method_6092(new class_1293(class_1294.field_5927, 2000, 0));
        livingEntity.method_6092(new class_1293(class_1294.field_5924, 950, 1));
        livingEntity.method_6092(new class_1293(class_1294.field_5898, 200, 2));
        livingEntity.method_6092(new class_1293(class_1294.field_5900, 950, 0));
        return true;
    }
}
