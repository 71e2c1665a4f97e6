/*
 * Totem effect that, unless the damage is of one excluded type, revives the holder at 1.0 health
 * with three fresh effects and then drops a primed TNT at its feet. It returns false before
 * changing anything for the excluded type and true once the revive is done.
 */
package com.cynoza.moretotems.provider;

import com.illusivesoulworks.charmofundying.common.ITotemEffectProvider;

import net.minecraft.class_1282;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1541;
import net.minecraft.class_1799;
import net.minecraft.class_8111;

public class ExplosiveTotemProvider implements ITotemEffectProvider {

    @Override
    public boolean applyEffects(class_1309 livingEntity, class_1282 damageSource, class_1799 totemStack) {
        if (damageSource.method_49708(class_8111.field_42347)) return false;
        livingEntity.method_6033(1.0f);
        // Effects are cleared before the new ones are added, so whatever the holder carried before
        // is gone.
        livingEntity.method_6012();
        // Each effect lasts 900 ticks, 45 seconds at 20 ticks per second, with amplifier 1, which
        // is level II.
        livingEntity.method_6092(new class_1293(class_1294.field_5924, 900, 1));
        livingEntity.method_6092(new class_1293(class_1294.field_5918, 900, 1));
        livingEntity.method_6092(new class_1293(class_1294.field_5902, 900, 1));

        // Spawns a primed TNT with a short fuse at the holder's position
        class_1541 tnt = class_1299.field_6063.method_5883(livingEntity.method_37908());
        if (tnt != null) {
            // A 10-tick fuse, half a second, makes the blast follow right after the revive.
            tnt.method_6967(10);
            tnt.method_5808(livingEntity.method_23317(), livingEntity.method_23318(), livingEntity.method_23321(), 0f, 0f);
            livingEntity.method_37908().method_8649(tnt);
        }
        return true;
    }
}
