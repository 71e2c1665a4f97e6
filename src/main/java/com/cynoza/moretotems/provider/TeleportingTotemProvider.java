package com.cynoza.moretotems.provider;

import com.illusivesoulworks.charmofundying.common.ITotemEffectProvider;

import net.minecraft.class_1282;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1309;
import net.minecraft.class_1799;
import net.minecraft.class_2338;
import net.minecraft.class_2398;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_5454;
import net.minecraft.class_5819;
import net.minecraft.class_8111;

public class TeleportingTotemProvider implements ITotemEffectProvider {

    @Override
    public boolean applyEffects(class_1309 livingEntity, class_1282 damageSource, class_1799 totemStack) {
        // As in the other providers, this damage type is refused with false before anything is
        // changed.
        if (damageSource.method_49708(class_8111.field_42347)) return false;
        livingEntity.method_6033(1.0f);
        livingEntity.method_6012();
        livingEntity.method_6092(new class_1293(class_1294.field_5924, 700, 1));
        livingEntity.method_6092(new class_1293(class_1294.field_5898, 1200, 1));

        // Moves the player into the overworld first, then to their respawn position (or the world spawn).
        if (livingEntity instanceof class_3222 serverPlayerEntity) {
            // The same world is both the teleport target and the source of the fallback spawn.
            class_3218 serverWorld = serverPlayerEntity.method_5682().method_30002();
            class_2338 spawnPoint = serverPlayerEntity.method_26280();
            // Used when method_26280 gives null or a point in another dimension, so a set overworld
            // respawn position takes precedence.
            if (spawnPoint == null || !serverPlayerEntity.method_26281().equals(serverWorld.method_27983())) spawnPoint = serverWorld.method_43126();

            // This keeps the current position, velocity, yaw and pitch and changes only the world.
            // The spawn coordinates are applied by the next call.
            serverPlayerEntity.method_5731(
                    new class_5454(
                            serverWorld,
                            livingEntity.method_19538(),
                            serverPlayerEntity.method_18798(),
                            serverPlayerEntity.method_36454(),
                            serverPlayerEntity.method_36455(),
                            class_5454.field_52245
                    )
            );

            serverPlayerEntity.method_14251(serverWorld, spawnPoint.method_10263(), spawnPoint.method_10264(), spawnPoint.method_10260(), 5.0f, 5.0f);

            // Portal particles around the holder
            class_5819 random = livingEntity.method_37908().method_8409();
            for (int i = 0; i < 32; ++i) {
                // This runs after both moves, so the positions read here are the post-teleport
                // ones. A draw of 0.75 gives x and z speeds of 0.5 and a y speed of -0.75. With a count of
                // 0, clients get one particle whose speed is the three deltas times 1.0.
                serverWorld.method_14199(class_2398.field_11214, livingEntity.method_23322(0.5D) - 0.25D, livingEntity.method_23319(), livingEntity.method_23325(0.5D) - 0.25D, 0, (random.method_43058() - 0.5D) * 2.0D, -random.method_43058(), (random.method_43058() - 0.5D) * 2.0D, 1.0D);
            }
        }

        // Non-players get only the health and effects above, yet true is still returned.
        return true;
    }
}
