// Stand-in for Blaze3D's render state: logs the draws in place of the GPU.
package com.mojang.blaze3d.systems;

import com.mojang.blaze3d.vertex.BufferBuilder;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;
import net.minecraft.client.renderer.ShaderInstance;
import net.minecraft.resources.Identifier;

public final class RenderSystem {
    public record Draw(ShaderInstance shader, Identifier texture, List<BufferBuilder.Vertex> vertices) {}

    public static final List<Draw> DRAWS = new ArrayList<>();
    private static ShaderInstance shader;
    private static Identifier texture;

    public static void setShader(Supplier<ShaderInstance> shader) { RenderSystem.shader = shader.get(); }
    public static ShaderInstance getShader() { return shader; }
    public static void setShaderTexture(int unit, Identifier texture) { RenderSystem.texture = texture; }
    public static void draw(ShaderInstance shader, List<BufferBuilder.Vertex> vertices) { DRAWS.add(new Draw(shader, texture, vertices)); }
}
