package net.minecraft;

import java.util.function.Function;

/** Stand-in for Minecraft's entity type: creates fresh entities in a world. */
public class class_1299<T extends class_1297> {
    public static final class_1299<class_1541> field_6063 = new class_1299<>(class_1541::new);

    private final Function<class_1937, T> factory;

    public class_1299(Function<class_1937, T> factory) {
        this.factory = factory;
    }

    public T method_5883(class_1937 world) {
        return factory.apply(world);
    }
}
