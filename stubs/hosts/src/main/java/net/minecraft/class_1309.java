package net.minecraft;

import com.illusivesoulworks.charmofundying.common.TotemProviders;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for Minecraft's living entity: health, status effects and death protection. */
public class class_1309 extends class_1297 {
    private float health = 20.0F;
    public final List<class_1293> effects = new ArrayList<>();

    public class_1309(class_1937 world) {
        super(world);
    }

    public float method_6032() {
        return health;
    }

    public void method_6033(float health) {
        this.health = health;
    }

    public boolean method_6012() {
        boolean had = !effects.isEmpty();
        effects.clear();
        return had;
    }

    public boolean method_6092(class_1293 effect) {
        return effects.add(effect);
    }

    /** Death protection: here only the totem worn in Charm of Undying's charm slot. */
    public boolean method_6095(class_1282 source) {
        return TotemProviders.useCharm(this, source);
    }
}
