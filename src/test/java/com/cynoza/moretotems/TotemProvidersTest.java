/*
 * Exercises the seven MoreTotems effect providers end to end. Each test puts a wearer at health 0
 * with a prior effect and a totem in the charm slot, then calls method_6095 with a class_1282. It
 * then inspects health, the remaining effects with their order and durations, the charm stack, and
 * what was added to the world's entities and particles lists. saved holds what every successful
 * save shares, and each test adds what its totem does beyond that.
 */
package com.cynoza.moretotems;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import io.wispforest.accessories.api.AccessoriesCapability;

import java.util.List;

import net.fabricmc.loader.impl.Knot;
import net.hyper_pigeon.moretotems.entity.SummonedBeeEntity;
import net.hyper_pigeon.moretotems.entity.SummonedZombieEntity;
import net.hyper_pigeon.moretotems.register.StatusEffectRegistry;
import net.minecraft.class_1282;
import net.minecraft.class_1291;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1541;
import net.minecraft.class_2338;
import net.minecraft.class_243;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_5321;
import net.minecraft.class_8111;
import net.minecraft.server.MinecraftServer;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** Each totem worn in the charm slot, at health 0, with an older effect that the save clears. */
class TotemProvidersTest {
    /**
     * These are instance fields, and JUnit 5 creates a test instance per method by default, so
     * each test starts with an empty overworld. That is why entity counts and get(0) are exact.
     */
    private final class_3218 overworld = Game.world("overworld", 0, 64, 0);
    private final class_1282 lethal = new class_1282(new class_5321<>(class_2960.method_60655("minecraft", "generic")));

    @BeforeAll
    static void start() throws ReflectiveOperationException {
        Knot.start();
    }

    /**
     * Position (10, 64, 10) is the reference for the TNT, zombie, bee and teleport checks. The
     * 100-tick field_5904 effect is the prior effect.
     */
    private <T extends class_1309> T wearing(T entity, String totem) {
        entity.method_5808(10, 64, 10, 0, 0);
        entity.method_6092(new class_1293(class_1294.field_5904, 100, 0));
        AccessoriesCapability.get(entity).put("charm", Game.stack("moretotems", totem + "_totem_of_undying"));
        entity.method_6033(0.0F);
        return entity;
    }

    private class_1309 saved(String totem) {
        class_1309 mob = wearing(new class_1309(overworld), totem);
        // A save means true, health 1.0 and an empty charm stack. The stub TotemProviders.useCharm
        // shrinks the stack by one only after applyEffects returns true.
        assertTrue(mob.method_6095(lethal));
        assertEquals(1.0F, mob.method_6032());
        assertTrue(AccessoriesCapability.get(mob).get("charm").method_7960());
        return mob;
    }

    private static List<class_1291> effects(class_1309 entity) {
        // Effect types come in the order the entity holds them, and the tests compare these lists
        // in order.
        return entity.effects.stream().map(class_1293::effect).toList();
    }

    @Test
    void explosiveGivesThreeEffectsAndPrimesTntAtTheWearer() {
        class_1309 mob = saved("explosive");
        assertEquals(List.of(900, 900, 900), mob.effects.stream().map(class_1293::duration).toList());
        // The TNT must be the first entity in the fresh overworld, with fuse 10, sitting on the
        // wearer's spot.
        class_1541 tnt = (class_1541) overworld.entities.get(0);
        assertEquals(10, tnt.fuse);
        assertEquals(new class_243(10, 64, 10), tnt.method_19538());
    }

    @Test
    void ghastlyEffectsEndOneAtATime() {
        // Four distinct durations in effect order, so the effects run out one after another.
        assertEquals(List.of(1325, 1525, 1000, 1750), saved("ghastly").effects.stream().map(class_1293::duration).toList());
    }

    @Test
    void rottingSummonsFourZombiesForTheWearer() {
        class_1309 mob = saved("rotting");
        assertEquals(List.of(StatusEffectRegistry.NECROSIS, class_1294.field_5898, class_1294.field_5899), effects(mob));
        assertEquals(4, overworld.entities.size());
        // The cast throws if anything other than a SummonedZombieEntity was added, so both the
        // count and the type are pinned.
        for (class_1297 zombie : overworld.entities) {
            assertSame(mob, ((SummonedZombieEntity) zombie).summoner);
            assertEquals(64, zombie.method_23318());
        }
        // The first zombie stands 3 blocks along z from the wearer at (10, 64, 10).
        assertEquals(new class_243(10, 64, 13), overworld.entities.get(0).method_19538());
    }

    @Test
    void skeletalAndTentacledGiveTheirOwnEffects() {
        assertEquals(List.of(StatusEffectRegistry.INCORPOREAL, class_1294.field_5898, class_1294.field_5904), effects(saved("skeletal")));
        assertEquals(List.of(StatusEffectRegistry.CEPHALOPOD, class_1294.field_5927, class_1294.field_5924, class_1294.field_5898,
                class_1294.field_5900), effects(saved("tentacled")));
    }

    @Test
    void stingingSummonsFiveBeesOneBlockUp() {
        class_1309 mob = saved("stinging");
        assertEquals(List.of(class_1294.field_5924, class_1294.field_5898), effects(mob));
        assertEquals(5, overworld.entities.size());
        for (class_1297 bee : overworld.entities) {
            assertSame(mob, ((SummonedBeeEntity) bee).summoner);
            // 65 is one block above the wearer's y of 64.
            assertEquals(65, bee.method_23318());
        }
    }

    @Test
    void teleportingMovesAPlayerToItsOverworldRespawnAndLeavesOthersInPlace() {
        // The player starts in a separate the_nether world while its server holds the overworld.
        // The save must move it to the overworld spawn (0, 64, 0) rather than keep (10, 64, 10).
        class_3222 player = wearing(new class_3222(new MinecraftServer(overworld), Game.world("the_nether", 0, 0, 0)), "teleporting");
        assertTrue(player.method_6095(lethal));
        assertSame(overworld, player.method_37908());
        assertEquals(new class_243(0, 64, 0), player.method_19538());
        assertEquals(32, overworld.particles.size());

        class_3222 netherRespawn = wearing(new class_3222(new MinecraftServer(overworld), overworld), "teleporting");
        // A respawn position set in another dimension is not used: this player must still land on
        // the overworld spawn, not (40, 70, 40).
        netherRespawn.method_26284(Game.world("the_nether", 0, 0, 0).method_27983(), new class_2338(40, 70, 40), 0.0F, true, false);
        assertTrue(netherRespawn.method_6095(lethal));
        assertEquals(new class_243(0, 64, 0), netherRespawn.method_19538());

        class_1309 mob = saved("teleporting");
        assertEquals(List.of(class_1294.field_5924, class_1294.field_5898), effects(mob));
        assertEquals(new class_243(10, 64, 10), mob.method_19538());
        // All three saves share one overworld, so particles accumulate: 32 after the first player
        // and 64 at the end.
        assertEquals(64, overworld.particles.size());
    }

    @Test
    void theRefusedDamageTypeChangesNothingAndKeepsTheTotem() {
        for (String totem : Game.TOTEMS) {
            class_1309 mob = wearing(new class_1309(overworld), totem);
            // This source must change nothing: false is returned, health stays 0, only the
            // field_5904 effect from wearing remains and the charm stack keeps its item.
            assertFalse(mob.method_6095(new class_1282(class_8111.field_42347)));
            assertEquals(0.0F, mob.method_6032());
            assertEquals(List.of(class_1294.field_5904), effects(mob));
            assertFalse(AccessoriesCapability.get(mob).get("charm").method_7960());
        }
        assertTrue(overworld.entities.isEmpty());
    }
}
