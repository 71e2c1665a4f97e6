package net.minecraft;

/** Stand-in for Minecraft's particle effect. */
public interface class_2394 {
}
