package net.minecraft;

/** Stand-in for Minecraft's entity model. */
public abstract class class_583<T extends class_1297> {
}
