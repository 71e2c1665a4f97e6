/*
 * Calls the stub TotemRenderer.render, which on its own draws the stack flat, for a moretotems
 * totem and the minecraft totem, and expects empty buffers, so that flat draw must be cancelled
 * for both. A golden apple must still be drawn, as 4 vertices under its item texture.
 */
package com.cynoza.moretotems;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.illusivesoulworks.charmofundying.client.TotemRenderer;

import java.util.List;

import net.minecraft.class_1799;
import net.minecraft.class_2960;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_572;

import org.junit.jupiter.api.Test;

class TotemRendererMixinTest {
    @Test
    void cancelsTheFlatChestRenderForTotemsOnly() {
        for (class_1799 totem : List.of(Game.stack("moretotems", "ghastly_totem_of_undying"), Game.stack("minecraft", "totem_of_undying"))) {
            class_4597 buffers = new class_4597();
            TotemRenderer.render(null, new class_572<>(), new class_4587(), totem, buffers, 0);
            assertTrue(buffers.drawn.isEmpty());
        }
        class_4597 buffers = new class_4597();
        TotemRenderer.render(null, new class_572<>(), new class_4587(), Game.stack("minecraft", "golden_apple"), buffers, 0);
        assertEquals(4, buffers.drawn.get(class_2960.method_60655("minecraft", "textures/item/golden_apple.png")).vertices.size());
    }
}
