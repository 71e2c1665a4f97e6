package net.minecraft;

/** Stand-in for Minecraft's damage types: only the one the mod names. */
public class class_8111 {
    public static final class_5321<?> field_42347 = new class_5321<>(class_2960.method_60655("minecraft", "field_42347"));
}
