package net.minecraft;

/** Stand-in for Minecraft's vector. */
public record class_243(double x, double y, double z) {
}
