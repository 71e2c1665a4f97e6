package net.hyper_pigeon.moretotems.entity;

import net.minecraft.class_1937;

/** Stand-in for MoreTotems' summoned zombie. */
public class SummonedZombieEntity extends SummonedEntity {
    public SummonedZombieEntity(class_1937 world) {
        super(world);
    }
}
