package net.minecraft;

/** Stand-in for Minecraft's item stack: item, count and enchantment glint. */
public class class_1799 {
    private final class_1792 item;
    private int count = 1;
    public boolean glint;

    public class_1799(class_1792 item) {
        this.item = item;
    }

    public boolean method_7960() {
        return item == null || count <= 0;
    }

    public class_1792 method_7909() {
        return item;
    }

    /**
     * Glint is a plain flag, not derived from enchantments.
     */
    public boolean method_7958() {
        return glint;
    }

    public void method_7934(int amount) {
        count -= amount;
    }
}
