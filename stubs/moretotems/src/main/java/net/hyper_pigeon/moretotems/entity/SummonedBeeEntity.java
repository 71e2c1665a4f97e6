package net.hyper_pigeon.moretotems.entity;

import net.minecraft.class_1937;

/** Stand-in for MoreTotems' summoned bee. */
public class SummonedBeeEntity extends SummonedEntity {
    public SummonedBeeEntity(class_1937 world) {
        super(world);
    }
}
