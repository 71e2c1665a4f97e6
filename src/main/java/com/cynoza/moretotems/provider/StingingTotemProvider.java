/*
 * Totem effect that revives the holder at 1.0 health with two effects, then tries to spawn
 * summoned bees above it. Each bee goes through the same create, bind, place and add steps as the
 * rotting totem's zombies. Any bee whose creation returns null is skipped.
 */
package com.cynoza.moretotems.provider;

import com.illusivesoulworks.charmofundying.common.ITotemEffectProvider;

import net.hyper_pigeon.moretotems.entity.SummonedBeeEntity;
import net.hyper_pigeon.moretotems.register.EntityRegistry;
import net.minecraft.class_1282;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1309;
import net.minecraft.class_1799;
import net.minecraft.class_8111;

public class StingingTotemProvider implements ITotemEffectProvider {

    @Override
    public boolean applyEffects(class_1309 livingEntity, class_1282 damageSource, class_1799 totemStack) {
        if (damageSource.method_49708(class_8111.field_42347)) return false;
        livingEntity.method_6033(1.0f);
        livingEntity.method_6012();
        livingEntity.method_6092(new class_1293(class_1294.field_5924, 650, 1));
        livingEntity.method_6092(new class_1293(class_1294.field_5898, 1500, 1));

        // Attempts to spawn 5 bees in a plus pattern (centre, x+1, x-1, z+1, z-1) one block above the protectee
        double[][] positions = {
                {0.0D, 1.0D, 0.0D},
                {1.0D, 1.0D, 0.0D},
                {0.0D, 1.0D, 1.0D},
                {-1.0D, 1.0D, 0.0D},
                {0.0D, 1.0D, -1.0D}
        };

        for (double[] position : positions) {
            SummonedBeeEntity beeEntity = EntityRegistry.SUMMONED_BEE.get().method_5883(livingEntity.method_37908());
            // A null bee is skipped, so fewer than five may appear, yet the method still returns
            // true.
            if (beeEntity != null) {
                beeEntity.setSummoner(livingEntity);
                // A holder at (0, 64, 0) gets bees at y 65, one on its own column and the rest at
                // x or z of plus or minus 1.
                beeEntity.method_5808(livingEntity.method_23317() + position[0], livingEntity.method_23318() + position[1], livingEntity.method_23321() + position[2], 0f, 0f);
                livingEntity.method_37908().method_8649(beeEntity);
            }
        }
        return true;
    }
}
