/*
 * Runs the entrypoints once through Knot.start, then checks the renderer registry for the
 * minecraft totem_of_undying ID and for each of the seven moretotems IDs built from Game.TOTEMS.
 */
package com.cynoza.moretotems;

import static org.junit.jupiter.api.Assertions.assertSame;

import com.cynoza.moretotems.client.TotemItemAccessoryRenderer;

import io.wispforest.accessories.api.client.AccessoriesRendererRegistry;

import net.fabricmc.loader.impl.Knot;
import net.minecraft.class_2960;

import org.junit.jupiter.api.Test;

class MoreTotemsCharmCompatClientTest {
    @Test
    void registersTheKeychainRendererForTheEightTotems() throws ReflectiveOperationException {
        Knot.start();
        // assertSame is what makes the check work: the stub registry gives
        // DefaultAccessoryRenderer.INSTANCE for an unregistered ID, so only a registered supplier
        // returning this exact instance passes.
        assertSame(TotemItemAccessoryRenderer.INSTANCE,
                AccessoriesRendererRegistry.getRenderer(class_2960.method_60655("minecraft", "totem_of_undying")));
        for (String totem : Game.TOTEMS) {
            assertSame(TotemItemAccessoryRenderer.INSTANCE,
                    AccessoriesRendererRegistry.getRenderer(class_2960.method_60655("moretotems", totem + "_totem_of_undying")));
        }
    }
}
