package net.minecraft;

/** Stand-in for Minecraft's entity: world, position, rotation and velocity. */
public class class_1297 {
    protected class_1937 world;
    private double x, y, z;
    private float yaw, pitch;
    private class_243 velocity = new class_243(0, 0, 0);

    public class_1297(class_1937 world) {
        this.world = world;
    }

    public class_1937 method_37908() {
        return world;
    }

    public double method_23317() {
        return x;
    }

    public double method_23318() {
        return y;
    }

    public double method_23321() {
        return z;
    }

    public void method_5808(double x, double y, double z, float yaw, float pitch) {
        this.x = x;
        this.y = y;
        this.z = z;
        this.yaw = yaw;
        this.pitch = pitch;
    }

    public class_243 method_19538() {
        return new class_243(x, y, z);
    }

    public class_243 method_18798() {
        return velocity;
    }

    public float method_36454() {
        return yaw;
    }

    public float method_36455() {
        return pitch;
    }

    /** Particle spots: a random point within d blocks of the entity, or within its height. */
    public double method_23322(double d) {
        // Omits the entity-width factor Minecraft applies.
        return x + (2 * world.method_8409().method_43058() - 1) * d;
    }

    public double method_23319() {
        // Fixed 1.8, where Minecraft uses the entity's own height.
        return y + world.method_8409().method_43058() * 1.8;
    }

    public double method_23325(double d) {
        return z + (2 * world.method_8409().method_43058() - 1) * d;
    }

    /**
     * Moves this same object even across worlds, where Minecraft makes a copy.
     */
    public class_1297 method_5731(class_5454 target) {
        world = target.world();
        method_5808(target.pos().x(), target.pos().y(), target.pos().z(), target.yaw(), target.pitch());
        velocity = target.velocity();
        target.transition().accept(this);
        return this;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + " at " + method_19538();
    }
}
