package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

/** Stand-in for Minecraft's buffer source: what was drawn under each render layer, by its texture. */
public class class_4597 {
    public final Map<class_2960, class_4588> drawn = new LinkedHashMap<>();

    public class_4588 getBuffer(class_1921 layer) {
        return drawn.computeIfAbsent(layer.texture(), texture -> new class_4588());
    }
}
