package net.hyper_pigeon.moretotems.entity;

import net.minecraft.class_1309;
import net.minecraft.class_1937;

/** Stand-in for what MoreTotems' summoned mobs share: they remember their summoner. */
public abstract class SummonedEntity extends class_1309 {
    public class_1309 summoner;

    protected SummonedEntity(class_1937 world) {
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
