package net.minecraft;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for Minecraft's world: its key, random, spawned entities and the particles sent to clients. */
public class class_1937 {
    private final class_5321<class_1937> key;
    private final class_5819 random = new class_5819();
    public final List<class_1297> entities = new ArrayList<>();
    public final List<class_2394> particles = new ArrayList<>();

    public class_1937(class_5321<class_1937> key) {
        this.key = key;
    }

    public boolean method_8649(class_1297 entity) {
        return entities.add(entity);
    }

    public class_5819 method_8409() {
        return random;
    }

    public class_5321<class_1937> method_27983() {
        return key;
    }
}
