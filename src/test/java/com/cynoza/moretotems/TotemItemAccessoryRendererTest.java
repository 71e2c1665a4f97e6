/*
 * Drives TotemItemAccessoryRenderer through the stub Accessories registry. Each draw puts one
 * stack on a fresh wearer and renders everything worn into a recording class_4597. The tests then
 * read back the vertices stored under the keychain texture. They check charm/belt mirroring, the
 * scale and offset of the moretotems and minecraft models, fallback in other slots, empty input
 * and the health threshold for shaking.
 */
package com.cynoza.moretotems;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.cynoza.moretotems.client.TotemItemAccessoryRenderer;

import io.wispforest.accessories.api.AccessoriesCapability;
import io.wispforest.accessories.api.client.AccessoriesRendererRegistry;

import java.util.List;
import java.util.Set;

import net.fabricmc.loader.impl.Knot;
import net.minecraft.class_1309;
import net.minecraft.class_1799;
import net.minecraft.class_2960;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_4597;
import net.minecraft.class_4608;
import net.minecraft.class_572;

import org.joml.Vector3f;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class TotemItemAccessoryRendererTest {
    private static final String GHASTLY = "ghastly_totem_of_undying";

    @BeforeAll
    static void start() throws ReflectiveOperationException {
        Knot.start();
    }

    /** Draws what a wearer at this health wears in this slot, at tick 5, standing still. */
    private static class_4597 draw(class_1799 stack, String slot, float health) {
        // A new wearer per call means the render sees only this one stack, because
        // AccessoriesCapability keeps slots per entity.
        class_1309 wearer = new class_1309(Game.world("overworld", 0, 64, 0));
        wearer.method_6033(health);
        AccessoriesCapability.get(wearer).put(slot, stack);
        class_4597 buffers = new class_4597();
        // The light 0xF000F0 reappears on the first vertex checked in the charm test.
        AccessoriesRendererRegistry.render(wearer, new class_4587(), new class_572<>(), buffers, 0xF000F0, 0.0F, 0.0F, 5.0F);
        return buffers;
    }

    private static class_4588 keychain(class_4597 buffers, String path) {
        // Gives null when nothing used that texture, so positions would then throw a
        // NullPointerException.
        return buffers.drawn.get(class_2960.method_60655("moretotems_charm_compat", "textures/entity/" + path + ".png"));
    }

    private static List<Vector3f> positions(class_4597 buffers, String path) {
        return keychain(buffers, path).vertices.stream().map(class_4588.Vertex::pos).toList();
    }

    private static Vector3f centre(List<Vector3f> positions) {
        Vector3f sum = new Vector3f();
        positions.forEach(sum::add);
        // An empty list divides by zero and yields NaN components.
        return sum.div(positions.size());
    }

    @Test
    void charmAndBeltDrawTheKeychainMirroredWithTheStacksLightAndGlint() {
        class_1799 totem = Game.stack("moretotems", GHASTLY);
        totem.glint = true;
        class_4597 charm = draw(totem, "charm", 20.0F);
        Vector3f left = centre(positions(charm, GHASTLY));
        Vector3f right = centre(positions(draw(totem, "belt", 20.0F), GHASTLY));
        assertTrue(left.x < 0);
        // The belt copy is the charm one mirrored across x: x is negated while y and z match.
        assertEquals(-left.x, right.x, 1e-5);
        assertEquals(left.y, right.y, 1e-5);
        assertEquals(left.z, right.z, 1e-5);

        class_4588 drawn = keychain(charm, GHASTLY);
        assertTrue(drawn.glint);
        // Only the position is copied from the actual vertex. Colour -1, the light passed to draw
        // and overlay field_21444 must all match exactly.
        assertEquals(new class_4588.Vertex(drawn.vertices.get(0).pos(), -1, 0xF000F0, class_4608.field_21444), drawn.vertices.get(0));
    }

    @Test
    void smallModelsSitAndScaleOtherwiseThanBedrockOnes() {
        // The first cuboid of every model is the base, 2 wide, centred on the model's origin.
        List<Vector3f> small = positions(draw(Game.stack("moretotems", GHASTLY), "charm", 20.0F), GHASTLY);
        List<Vector3f> bedrock = positions(draw(Game.stack("minecraft", "totem_of_undying"), "charm", 20.0F), "totem_of_undying");
        // Worked: 2 / 16 * 0.7 = 0.0875 for the moretotems model and 2 / 16 * 0.42 = 0.0525 for
        // the minecraft one. Each is the distance between the base's first two vertices.
        assertEquals(2.0F / 16 * 0.7F, small.get(0).distance(small.get(1)), 1e-5);
        assertEquals(2.0F / 16 * 0.42F, bedrock.get(0).distance(bedrock.get(1)), 1e-5);
        // The mean x of vertices 0 and 5 stands for where the model sits: -0.26 for the moretotems
        // model and -0.28 for the minecraft one.
        assertEquals(-0.26F, (small.get(0).x + small.get(5).x) / 2, 1e-5);
        assertEquals(-0.28F, (bedrock.get(0).x + bedrock.get(5).x) / 2, 1e-5);
    }

    @Test
    void otherSlotsGoToTheDefaultRenderer() {
        // A ring slot must yield only the plain item texture under the moretotems namespace, which
        // is what DefaultAccessoryRenderer draws.
        assertEquals(Set.of(class_2960.method_60655("moretotems", "textures/item/" + GHASTLY + ".png")),
                draw(Game.stack("moretotems", GHASTLY), "ring", 20.0F).drawn.keySet());
    }

    @Test
    void nothingIsDrawnForAnEmptyStackOrWithoutASlot() {
        class_1799 totem = Game.stack("moretotems", GHASTLY);
        class_4597 buffers = new class_4597();
        // A null SlotReference gives no wearer or slot, and the renderer must then draw nothing.
        TotemItemAccessoryRenderer.INSTANCE.render(totem, null, new class_4587(), new class_572<>(), buffers, 0, 0, 0, 0, 0, 0, 0);
        assertTrue(buffers.drawn.isEmpty());
        totem.method_7934(1);
        assertTrue(draw(totem, "charm", 20.0F).drawn.isEmpty());
    }

    @Test
    void shakesAtOrBelowSixHealth() {
        List<Vector3f> healthy = positions(draw(Game.stack("moretotems", GHASTLY), "charm", 20.0F), GHASTLY);
        // 6.5 must give exactly the healthy positions while 6.0 must not, so the shaking boundary
        // is 6, inclusive.
        assertEquals(healthy, positions(draw(Game.stack("moretotems", GHASTLY), "charm", 6.5F), GHASTLY));
        assertNotEquals(healthy, positions(draw(Game.stack("moretotems", GHASTLY), "charm", 6.0F), GHASTLY));
    }
}
