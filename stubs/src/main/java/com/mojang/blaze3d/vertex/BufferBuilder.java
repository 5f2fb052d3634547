// Stand-in: Blaze3D's vertex builder.
package com.mojang.blaze3d.vertex;

import java.util.*;
import org.joml.*;

/**
 * Keeps only transformed positions and colours; uv is dropped and endVertex does nothing, unlike
 * Blaze3D, which writes every element.
 */
public class BufferBuilder {
    public record Vertex(Vector3f position, Vector4f color) {}

    private List<Vertex> vertices;
    public void begin(VertexFormat.Mode mode, VertexFormat format) { vertices = new ArrayList<>(); }
    public List<Vertex> end() { return vertices; }
    public BufferBuilder uv(float u, float v) { return this; }
    public void endVertex() {}

    public BufferBuilder vertex(Matrix4f matrix, float x, float y, float z) {
        vertices.add(new Vertex(matrix.transformPosition(x, y, z, new Vector3f()), new Vector4f()));
        return this;
    }

    public BufferBuilder color(float r, float g, float b, float a) {
        vertices.get(vertices.size() - 1).color().set(r, g, b, a);
        return this;
    }
}
