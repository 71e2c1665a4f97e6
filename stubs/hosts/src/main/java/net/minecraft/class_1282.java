package net.minecraft;

/** Stand-in for Minecraft's damage source: its damage type. */
public record class_1282(class_5321<?> type) {
    public boolean method_49708(class_5321<?> key) {
        return type.equals(key);
    }
}
