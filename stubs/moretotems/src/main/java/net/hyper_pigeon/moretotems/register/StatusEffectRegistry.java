/*
 * Three name-only status effects.
 */
package net.hyper_pigeon.moretotems.register;

import net.minecraft.class_1291;

/** Stand-in for MoreTotems' status effects. */
public class StatusEffectRegistry {
    public static final class_1291 NECROSIS = new class_1291("moretotems:necrosis");
    public static final class_1291 INCORPOREAL = new class_1291("moretotems:incorporeal");
    public static final class_1291 CEPHALOPOD = new class_1291("moretotems:cephalopod");
}
