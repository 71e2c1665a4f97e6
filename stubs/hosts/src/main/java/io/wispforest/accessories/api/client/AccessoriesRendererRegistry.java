/*
 * Keeps renderer suppliers by item ID and calls the supplier on every lookup. An ID with no entry
 * gets DefaultAccessoryRenderer.INSTANCE.
 */
package io.wispforest.accessories.api.client;

import io.wispforest.accessories.api.AccessoriesCapability;
import io.wispforest.accessories.api.slot.SlotReference;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.class_1309;
import net.minecraft.class_2960;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_583;
import net.minecraft.class_7923;

/** Stand-in for Accessories' renderer registry and its drawing of what an entity wears. */
public class AccessoriesRendererRegistry {
    private static final Map<class_2960, Supplier<AccessoryRenderer>> RENDERERS = new HashMap<>();

    public static void registerRenderer(class_2960 item, Supplier<AccessoryRenderer> renderer) {
        RENDERERS.put(item, renderer);
    }

    public static AccessoryRenderer getRenderer(class_2960 item) {
        return RENDERERS.getOrDefault(item, () -> DefaultAccessoryRenderer.INSTANCE).get();
    }

    /** Draws each stack the entity wears with the renderer registered for its item. */
    public static void render(class_1309 entity, class_4587 poseStack, class_583<? extends class_1309> model,
            class_4597 buffers, int light, float limbSwing, float limbSwingAmount, float ageInTicks) {
        AccessoriesCapability.get(entity).forEach((slot, stack) ->
                getRenderer(class_7923.field_41178.method_10221(stack.method_7909())).render(stack,
                        new SlotReference(slot, entity), poseStack, model, buffers, light, limbSwing, limbSwingAmount,
                        0.0F, ageInTicks, 0.0F, 0.0F));
    }
}
