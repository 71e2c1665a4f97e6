package com.illusivesoulworks.charmofundying.common;

import io.wispforest.accessories.api.AccessoriesCapability;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.class_1282;
import net.minecraft.class_1309;
import net.minecraft.class_1799;
import net.minecraft.class_7923;

/** Stand-in for Charm of Undying's effect providers, by totem item ID, and its charm slot's death protection. */
public class TotemProviders {
    private static final Map<String, ITotemEffectProvider> PROVIDERS = new HashMap<>();

    public static void putEffectProvider(String item, ITotemEffectProvider provider) {
        PROVIDERS.put(item, provider);
    }

    public static ITotemEffectProvider getEffectProvider(String item) {
        return PROVIDERS.get(item);
    }

    /** The totem worn in the charm slot saves the entity when its provider says so, and is used up. */
    public static boolean useCharm(class_1309 entity, class_1282 source) {
        class_1799 stack = AccessoriesCapability.get(entity).get("charm");
        if (stack == null || stack.method_7960()) return false;
        ITotemEffectProvider provider = getEffectProvider(String.valueOf(class_7923.field_41178.method_10221(stack.method_7909())));
        if (provider == null || !provider.applyEffects(entity, source, stack)) return false;
        stack.method_7934(1);
        return true;
    }
}
