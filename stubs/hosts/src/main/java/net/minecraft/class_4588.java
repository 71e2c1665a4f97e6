package net.minecraft;

import java.util.ArrayList;
import java.util.List;

import org.joml.Vector3f;

/** Stand-in for Minecraft's vertex consumer: records each vertex. */
public class class_4588 {
    public record Vertex(Vector3f pos, int color, int light, int overlay) {
    }

    /**
     * Records vertices rather than filling a buffer.
     */
    public final List<Vertex> vertices = new ArrayList<>();
    public boolean glint;

    public void vertex(Vector3f pos, int color, int light, int overlay) {
        vertices.add(new Vertex(pos, color, light, overlay));
    }
}
