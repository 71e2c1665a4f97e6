/*
 * Totem effect that revives the holder at 1.0 health with the NECROSIS effect and two others, then
 * tries to spawn summoned zombies bound to it. Each zombie is created in the holder's world, given
 * the holder as summoner, placed at an offset from the holder and added to the world. A zombie
 * that cannot be created is skipped without failing the revive.
 */
package com.cynoza.moretotems.provider;

import com.illusivesoulworks.charmofundying.common.ITotemEffectProvider;

import net.hyper_pigeon.moretotems.entity.SummonedZombieEntity;
import net.hyper_pigeon.moretotems.register.EntityRegistry;
import net.hyper_pigeon.moretotems.register.StatusEffectRegistry;
import net.minecraft.class_1282;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1309;
import net.minecraft.class_1799;
import net.minecraft.class_8111;

public class RottingTotemProvider implements ITotemEffectProvider {

    @Override
    public boolean applyEffects(class_1309 livingEntity, class_1282 damageSource, class_1799 totemStack) {
        if (damageSource.method_49708(class_8111.field_42347)) return false;
        livingEntity.method_6033(1.0f);
        livingEntity.method_6012();
        // NECROSIS runs at amplifier 0, level I, for 2000 ticks, 100 seconds.
        livingEntity.method_6092(new class_1293(StatusEffectRegistry.NECROSIS, 2000, 0));
        livingEntity.method_6092(new class_1293(class_1294.field_5898, 300, 2));
        livingEntity.method_6092(new class_1293(class_1294.field_5899, 400, 0));

        // Attempts to spawn 4 summoned zombies at fixed offsets around the holder.
        double[][] positions = {
                {0.0D, 0.0D, 3.0D},
                {0.0D, 0.0D, -3.0D},
                {-3.0D, 0.0D, 0.0D},
                {2.0D, 0.0D, 2.0D}
        };

        // For the offset {2, 0, 2} on a holder at (10, 64, 10), the zombie stands at (12, 64, 12);
        // this fourth offset is diagonal, unlike the other three.
        for (double[] position : positions) {
            SummonedZombieEntity zombieEntity = EntityRegistry.SUMMONED_ZOMBIE.get().method_5883(livingEntity.method_37908());
            if (zombieEntity != null) {
                zombieEntity.setSummoner(livingEntity);
                zombieEntity.method_5808(livingEntity.method_23317() + position[0], livingEntity.method_23318() + position[1], livingEntity.method_23321() + position[2], 0f, 0f);
                livingEntity.method_37908().method_8649(zombieEntity);
            }
        }
        return true;
    }
}
