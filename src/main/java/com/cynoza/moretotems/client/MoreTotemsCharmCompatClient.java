package com.cynoza.moretotems.client;

import io.wispforest.accessories.api.client.AccessoriesRendererRegistry;

import net.fabricmc.api.ClientModInitializer;
import net.minecraft.class_2960;

/**
 * Client-side entry point for the MoreTotems Charm of Undying compatibility mod.
 *
 * <p>Registers the custom {@link TotemItemAccessoryRenderer} for all 8
 * totems of undying (vanilla + 7 from MoreTotems).
 */
public class MoreTotemsCharmCompatClient implements ClientModInitializer {

    /**
     * Unlike the common initializer, this runs without checking that moretotems is loaded. All
     * eight IDs share one renderer instance, which picks the model per stack.
     */
    @Override
    public void onInitializeClient() {
        // Register vanilla Totem of Undying custom renderer
        AccessoriesRendererRegistry.registerRenderer(
                class_2960.method_60655("minecraft", "totem_of_undying"),
                () -> TotemItemAccessoryRenderer.INSTANCE);

        // Register the 7 MoreTotems equivalents
        String[] totemNames = {
            "teleporting_totem_of_undying",
            "ghastly_totem_of_undying",
            "skeletal_totem_of_undying",
            "tentacled_totem_of_undying",
            "stinging_totem_of_undying",
            "rotting_totem_of_undying",
            "explosive_totem_of_undying"
        };

        // These names must stay in step with the provider keys in MoreTotemsCharmCompat and the
        // cases in TotemKeychainModel.
        for (String name : totemNames) {
            AccessoriesRendererRegistry.registerRenderer(
                    class_2960.method_60655("moretotems", name),
                    () -> TotemItemAccessoryRenderer.INSTANCE);
        }
    }
}
