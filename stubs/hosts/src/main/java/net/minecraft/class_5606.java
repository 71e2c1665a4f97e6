package net.minecraft;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for Minecraft's model part builder: the cuboids added, each with the last texture offset set. */
public class class_5606 {
    final List<class_630.class_628> cuboids = new ArrayList<>();
    private int u, v;

    public static class_5606 method_32108() {
        return new class_5606();
    }

    public class_5606 method_32101(int u, int v) {
        this.u = u;
        this.v = v;
        return this;
    }

    public class_5606 method_32097(float x, float y, float z, float w, float h, float d) {
        return method_32100(x, y, z, w, h, d, false);
    }

    public class_5606 method_32100(float x, float y, float z, float w, float h, float d, boolean mirror) {
        cuboids.add(new class_630.class_628(u, v, x, y, z, w, h, d, mirror));
        return this;
    }
}
