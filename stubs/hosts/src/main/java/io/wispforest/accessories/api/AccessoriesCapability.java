package io.wispforest.accessories.api;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.WeakHashMap;

import net.minecraft.class_1309;
import net.minecraft.class_1799;

/** Stand-in for Accessories' slots of an entity: the stack worn in each slot, by slot name. */
public final class AccessoriesCapability {
    private static final Map<class_1309, Map<String, class_1799>> WORN = new WeakHashMap<>();

    public static Map<String, class_1799> get(class_1309 entity) {
        return WORN.computeIfAbsent(entity, e -> new LinkedHashMap<>());
    }
}
