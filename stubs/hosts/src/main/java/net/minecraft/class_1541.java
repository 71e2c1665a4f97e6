package net.minecraft;

/** Stand-in for Minecraft's primed TNT: its fuse. */
public class class_1541 extends class_1297 {
    public int fuse = 80;

    public class_1541(class_1937 world) {
        super(world);
    }

    public void method_6967(int fuse) {
        this.fuse = fuse;
    }
}
