package net.hyper_pigeon.moretotems.entity;

import net.minecraft.class_1309;
import net.minecraft.class_1937;

/** Stand-in for MoreTotems' summoned zombie: it remembers its summoner. */
public class SummonedZombieEntity extends class_1309 {
    public class_1309 summoner;

    public SummonedZombieEntity(class_1937 world) {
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
