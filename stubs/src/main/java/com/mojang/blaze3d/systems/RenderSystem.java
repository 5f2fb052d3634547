// Stand-in: Blaze3D's render system; logs the draws.
package com.mojang.blaze3d.systems;

import com.mojang.blaze3d.vertex.BufferBuilder;
import java.util.*;
import java.util.function.Supplier;
import net.minecraft.client.renderer.ShaderInstance;
import net.minecraft.resources.Identifier;

public final class RenderSystem {
    public record Draw(ShaderInstance shader, Identifier texture, List<BufferBuilder.Vertex> vertices) {}

    public static final List<Draw> DRAWS = new ArrayList<>();
    private static ShaderInstance shader;
    private static Identifier texture;

    public static void setShader(Supplier<ShaderInstance> shader) { RenderSystem.shader = shader.get(); }
    public static void setShaderTexture(int unit, Identifier texture) { RenderSystem.texture = texture; }
    public static void draw(List<BufferBuilder.Vertex> vertices) { DRAWS.add(new Draw(shader, texture, vertices)); }
}
