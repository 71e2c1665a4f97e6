package com.illusivesoulworks.charmofundying.common;

import net.minecraft.class_1282;
import net.minecraft.class_1309;
import net.minecraft.class_1799;

/** Stand-in for Charm of Undying's effects of a totem that saves its wearer. */
public interface ITotemEffectProvider {
    boolean applyEffects(class_1309 livingEntity, class_1282 damageSource, class_1799 totemStack);
}
