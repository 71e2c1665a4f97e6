package net.minecraft;

/** Stand-in for Minecraft's particle types: only the portal particle. */
public class class_2398 {
    public static final class_2394 field_11214 = new class_2394() { };
}
