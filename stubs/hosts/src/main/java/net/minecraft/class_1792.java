package net.minecraft;

/** Stand-in for Minecraft's item: its identity is its registry entry. */
public class class_1792 {
}
