/*
 * Unlike Minecraft's client entry point, which parses launch options and starts the game, main
 * here ignores its arguments and runs a fixed set of scripted calls, printing each result.
 */
package net.minecraft.client.main;

import com.illusivesoulworks.charmofundying.client.TotemRenderer;

import io.wispforest.accessories.api.AccessoriesCapability;
import io.wispforest.accessories.api.client.AccessoriesRendererRegistry;

import java.util.List;

import net.minecraft.class_1282;
import net.minecraft.class_1293;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2338;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_5321;
import net.minecraft.class_572;
import net.minecraft.class_7923;
import net.minecraft.class_8111;
import net.minecraft.server.MinecraftServer;

/**
 * Example game session, doing Minecraft's part once Knot has started the mods: wearers hit by lethal damage
 * with each MoreTotems totem in the charm slot, worn totems drawn, and what came back printed.
 */
public class Main {
    public static void main(String[] args) {
        class_1282 lethal = new class_1282(new class_5321<>(class_2960.method_60655("minecraft", "generic")));
        for (String totem : List.of("explosive", "ghastly", "rotting", "skeletal", "stinging", "teleporting", "tentacled")) {
            protect(totem, true, lethal);
            protect(totem, false, lethal);
        }
        protect("explosive", false, new class_1282(class_8111.field_42347));

        for (String[] id : new String[][] {{"moretotems", "ghastly_totem_of_undying"}, {"moretotems", "rotting_totem_of_undying"},
                {"minecraft", "totem_of_undying"}}) {
            for (String slot : List.of("charm", "belt", "ring")) {
                draw(id, slot, 20.0F);
            }
        }
        draw(new String[] {"moretotems", "ghastly_totem_of_undying"}, "charm", 4.0F);

        for (String[] id : new String[][] {{"moretotems", "ghastly_totem_of_undying"}, {"minecraft", "golden_apple"}}) {
            class_4597 buffers = new class_4597();
            TotemRenderer.render(null, new class_572<>(), new class_4587(), stack(id), buffers, 0);
            System.out.println("Charm of Undying's flat render of " + id[0] + ":" + id[1] + ": " + drawn(buffers));
        }
    }

    private static class_1799 stack(String[] id) {
        return new class_1799(class_2378.method_10230(class_7923.field_41178, class_2960.method_60655(id[0], id[1]), new class_1792()));
    }

    private static class_3218 world(String name, int spawnY) {
        return new class_3218(new class_5321<>(class_2960.method_60655("minecraft", name)), new class_2338(0, spawnY, 0));
    }

    /** A player (the teleporting one in the nether, with no respawn point) or a mob at (10, 64, 10), at health 0. */
    private static void protect(String totem, boolean player, class_1282 source) {
        class_3218 overworld = world("overworld", 64);
        class_1309 wearer = player
                ? new class_3222(new MinecraftServer(overworld), totem.equals("teleporting") ? world("the_nether", 32) : overworld)
                : new class_1309(overworld);
        wearer.method_5808(10, 64, 10, 0, 0);
        wearer.method_6033(0.0F);
        AccessoriesCapability.get(wearer).put("charm", stack(new String[] {"moretotems", totem + "_totem_of_undying"}));
        // In these stubs this checks only the charm slot's totem, while Minecraft first looks for
        // a totem held in either hand.
        boolean saved = wearer.method_6095(source);
        System.out.printf("%s totem on a %s, damage %s: saved %b, health %.1f, effects %s, in %s at %s, %d particles%n",
                totem, player ? "player" : "mob", source.type().id(), saved, wearer.method_6032(),
                wearer.effects.stream().map(effect -> effect.effect().name() + " " + effect.duration()).toList(), wearer.method_37908().method_27983().id(),
                wearer.method_19538(), wearer.method_37908().particles.size());
        for (class_1297 spawned : overworld.entities) {
            System.out.println("  spawned " + spawned);
        }
    }

    private static void draw(String[] id, String slot, float health) {
        class_1309 wearer = new class_1309(world("overworld", 64));
        wearer.method_6033(health);
        AccessoriesCapability.get(wearer).put(slot, stack(id));
        class_4597 buffers = new class_4597();
        AccessoriesRendererRegistry.render(wearer, new class_4587(), new class_572<>(), buffers, 0xF000F0, 0.0F, 0.0F, 5.0F);
        System.out.println("draw " + id[0] + ":" + id[1] + " in " + slot + " at health " + health + ": " + drawn(buffers));
    }

    private static String drawn(class_4597 buffers) {
        if (buffers.drawn.isEmpty()) return "nothing drawn";
        StringBuilder out = new StringBuilder();
        buffers.drawn.forEach((texture, consumer) -> out.append(texture).append(", ").append(consumer.vertices.size()).append(" vertices"));
        return out.toString();
    }
}
