// Stand-in for Blaze3D's vertex builder: records the vertices it is given.
package com.mojang.blaze3d.vertex;

import java.util.ArrayList;
import java.util.List;
import org.joml.Matrix4f;
import org.joml.Vector3f;
import org.joml.Vector4f;

public class BufferBuilder {
    public record Vertex(Vector3f position, Vector4f color) {}

    private List<Vertex> vertices;

    public void begin(VertexFormat.Mode mode, VertexFormat format) { vertices = new ArrayList<>(); }
    public List<Vertex> end() { return vertices; }
    public BufferBuilder uv(float u, float v) { return this; }
    public void endVertex() {}

    public BufferBuilder vertex(Matrix4f matrix, float x, float y, float z) {
        vertices.add(new Vertex(matrix.transformPosition(x, y, z, new Vector3f()), new Vector4f(1.0F)));
        return this;
    }

    public BufferBuilder color(float r, float g, float b, float a) {
        vertices.get(vertices.size() - 1).color().set(r, g, b, a);
        return this;
    }
}
