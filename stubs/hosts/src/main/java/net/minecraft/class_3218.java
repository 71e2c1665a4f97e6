package net.minecraft;

/** Stand-in for Minecraft's server world: a world with a spawn position that sends particles to clients. */
public class class_3218 extends class_1937 {
    private final class_2338 spawn;

    public class_3218(class_5321<class_1937> key, class_2338 spawn) {
        super(key);
        this.spawn = spawn;
    }

    public class_2338 method_43126() {
        return spawn;
    }

    public <T extends class_2394> void method_14199(T particle, double x, double y, double z, int count, double dx, double dy,
            double dz, double speed) {
        particles.add(particle);
    }
}
