// Stand-in: Blaze3D's render system.
package com.mojang.blaze3d.systems;

import com.mojang.blaze3d.vertex.BufferBuilder.Vertex;
import java.util.*;
import java.util.function.Supplier;
import net.minecraft.client.renderer.ShaderInstance;
import net.minecraft.resources.Identifier;

/**
 * Draws are only recorded in DRAWS with the last set shader, unlike Blaze3D, which renders them;
 * setShaderTexture does nothing.
 */
public final class RenderSystem {
    public record Draw(ShaderInstance shader, List<Vertex> vertices) {}

    public static final List<Draw> DRAWS = new ArrayList<>();
    private static ShaderInstance shader;
    public static void setShader(Supplier<ShaderInstance> shader) { RenderSystem.shader = shader.get(); }
    public static void setShaderTexture(int unit, Identifier texture) {}
    public static void draw(List<Vertex> vertices) { DRAWS.add(new Draw(shader, vertices)); }
}
