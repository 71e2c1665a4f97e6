package net.hyper_pigeon.moretotems.entity;

import net.minecraft.class_1309;
import net.minecraft.class_1937;

/** Stand-in for MoreTotems' summoned bee: it remembers its summoner. */
public class SummonedBeeEntity extends class_1309 {
    public class_1309 summoner;

    public SummonedBeeEntity(class_1937 world) {
        super(world);
    }

    public void setSummoner(class_1309 summoner) {
        this.summoner = summoner;
    }

    @Override
    public String toString() {
        return super.toString() + " summoned by " + summoner;
    }
}
