/*
 * Checks a class_3222 built in an overworld whose spawn is (3, 64, -5). After one method_6095 call
 * with a generic class_1282, method_26280 must give that spawn and method_26281 the overworld's
 * method_27983 key. Once method_26284 sets (40, 70, 40), a second call must leave that position
 * unchanged.
 */
package com.cynoza.moretotems;

import static org.junit.jupiter.api.Assertions.assertEquals;

import net.minecraft.class_1282;
import net.minecraft.class_2338;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_5321;
import net.minecraft.server.MinecraftServer;

import org.junit.jupiter.api.Test;

class LivingEntityMixinTest {
    @Test
    void playerWithoutRespawnPositionGetsTheOverworldSpawnAndAnExistingOneIsKept() {
        class_3218 overworld = Game.world("overworld", 3, 64, -5);
        class_3222 player = new class_3222(new MinecraftServer(overworld), overworld);
        class_1282 damage = new class_1282(new class_5321<>(class_2960.method_60655("minecraft", "generic")));

        player.method_6095(damage);
        assertEquals(new class_2338(3, 64, -5), player.method_26280());
        assertEquals(overworld.method_27983(), player.method_26281());

        player.method_26284(overworld.method_27983(), new class_2338(40, 70, 40), 0.0F, true, false);
        player.method_6095(damage);
        assertEquals(new class_2338(40, 70, 40), player.method_26280());
    }
}
