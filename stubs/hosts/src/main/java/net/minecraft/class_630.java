package net.minecraft;

import java.util.List;
import java.util.Map;

import org.joml.Quaternionf;
import org.joml.Vector3f;

/** Stand-in for Minecraft's model part: cuboids, children and a pose. */
public class class_630 {
    public record class_628(int u, int v, float x, float y, float z, float w, float h, float d, boolean mirror) {
    }

    private final List<class_628> cuboids;
    private final Map<String, class_630> children;
    private final class_5603 transform;

    public class_630(List<class_628> cuboids, Map<String, class_630> children, class_5603 transform) {
        this.cuboids = cuboids;
        this.children = children;
        this.transform = transform;
    }

    public void method_22703(class_4587 pose) {
        pose.method_46416(transform.pivotX() / 16, transform.pivotY() / 16, transform.pivotZ() / 16);
        pose.method_22907(new Quaternionf().rotationZYX(transform.roll(), transform.yaw(), transform.pitch()));
    }

    /** Draws each cuboid's eight corners, moved by the pose, then the children. */
    public void method_22699(class_4587 pose, class_4588 consumer, int light, int overlay, int color) {
        pose.method_22903();
        method_22703(pose);
        // Emits only eight corners per cuboid, with no UVs or normals; Minecraft emits textured
        // quads for its faces.
        for (class_628 c : cuboids) {
            for (int i = 0; i < 8; i++) {
                Vector3f corner = new Vector3f(c.x + (i & 1) * c.w, c.y + (i >> 1 & 1) * c.h, c.z + (i >> 2) * c.d);
                consumer.vertex(pose.peek().transformPosition(corner.div(16)), color, light, overlay);
            }
        }
        for (class_630 child : children.values()) {
            child.method_22699(pose, consumer, light, overlay, color);
        }
        pose.method_22909();
    }
}
