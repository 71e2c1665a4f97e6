/*
 * Registers one Charm of Undying effect provider for each of seven MoreTotems totem item IDs when
 * the mod initializes. Registration happens only if the loader reports the moretotems mod present;
 * otherwise the code just logs that it skipped. It runs once, from onInitialize, and the count of
 * 7 in the success message matches the seven putEffectProvider calls.
 */
package com.cynoza.moretotems;

import com.cynoza.moretotems.provider.ExplosiveTotemProvider;
import com.cynoza.moretotems.provider.GhastlyTotemProvider;
import com.cynoza.moretotems.provider.RottingTotemProvider;
import com.cynoza.moretotems.provider.SkeletalTotemProvider;
import com.cynoza.moretotems.provider.StingingTotemProvider;
import com.cynoza.moretotems.provider.TeleportingTotemProvider;
import com.cynoza.moretotems.provider.TentacledTotemProvider;
import com.illusivesoulworks.charmofundying.common.TotemProviders;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.loader.api.FabricLoader;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Charm of Undying ↔ More Totems compatibility mod.
 *
 * <p>When MoreTotems is loaded, registers Charm of Undying effect providers
 * for its 7 totem items (Tentacled, Ghastly, Stinging, Rotting, Skeletal,
 * Explosive, Teleporting).
 */
public class MoreTotemsCharmCompat implements ModInitializer {

    /**
     * Serves as the logger name and also as the namespace of the keychain texture paths in
     * TotemKeychainModel, so renaming it changes where those textures are looked up.
     */
    public static final String MOD_ID = "moretotems_charm_compat";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    @Override
    public void onInitialize() {
        // Without moretotems, registerProviders never runs and no provider classes are
        // instantiated.
        if (FabricLoader.getInstance().isModLoaded("moretotems")) {
            registerProviders();
            LOGGER.info("[MoreTotems Charm Compat] Registered 7 MoreTotems " +
                        "effect providers for Charm slot!");
        } else {
            LOGGER.info("[MoreTotems Charm Compat] 'moretotems' mod not " +
                        "detected; skipping effect provider registration.");
        }
    }

    /**
     * Each item ID string is paired with a fresh provider instance. Adding a totem means adding
     * one more call here and updating the count in the log message.
     */
    private void registerProviders() {
        TotemProviders.putEffectProvider(
            "moretotems:explosive_totem_of_undying", new ExplosiveTotemProvider());
        TotemProviders.putEffectProvider(
            "moretotems:ghastly_totem_of_undying", new GhastlyTotemProvider());
        TotemProviders.putEffectProvider(
            "moretotems:rotting_totem_of_undying", new RottingTotemProvider());
        TotemProviders.putEffectProvider(
            "moretotems:skeletal_totem_of_undying", new SkeletalTotemProvider());
        TotemProviders.putEffectProvider(
            "moretotems:stinging_totem_of_undying", new StingingTotemProvider());
        TotemProviders.putEffectProvider(
            "moretotems:teleporting_totem_of_undying", new TeleportingTotemProvider());
        TotemProviders.putEffectProvider(
            "moretotems:tentacled_totem_of_undying", new TentacledTotemProvider());
    }
}
