package io.wispforest.accessories.api.slot;

import net.minecraft.class_1309;

/** Stand-in for Accessories' slot reference: the slot's name and its wearer. */
public record SlotReference(String slotName, class_1309 entity) {
}
