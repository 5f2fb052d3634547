// Stand-in for Blaze3D's vertex builder: records the vertices it is given (positions through the matrix).
package com.mojang.blaze3d.vertex;

import java.util.ArrayList;
import java.util.List;
import org.joml.Matrix4f;
import org.joml.Vector2f;
import org.joml.Vector3f;
import org.joml.Vector4f;

public class BufferBuilder {
    public record Vertex(Vector3f position, Vector2f uv, Vector4f color) {}

    private final List<Vertex> vertices = new ArrayList<>();
    private Vector3f position;
    private Vector2f uv;
    private Vector4f color;

    public void begin(VertexFormat.Mode mode, VertexFormat format) { vertices.clear(); }

    public BufferBuilder vertex(Matrix4f matrix, float x, float y, float z) {
        position = matrix.transformPosition(x, y, z, new Vector3f());
        uv = null;
        color = new Vector4f(1.0F);
        return this;
    }

    public BufferBuilder uv(float u, float v) { uv = new Vector2f(u, v); return this; }
    public BufferBuilder color(float r, float g, float b, float a) { color = new Vector4f(r, g, b, a); return this; }
    public void endVertex() { vertices.add(new Vertex(position, uv, color)); }

    public List<Vertex> end() {
        List<Vertex> built = List.copyOf(vertices);
        vertices.clear();
        return built;
    }
}
