// Stand-in for Blaze3D's render state; in place of the GPU it logs the draws made since the frame was cleared.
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
    private static final Identifier[] TEXTURES = new Identifier[12];
    private static Supplier<ShaderInstance> shader = () -> null;

    public static void setShader(Supplier<ShaderInstance> shader) { RenderSystem.shader = shader; }
    public static ShaderInstance getShader() { return shader.get(); }
    public static void setShaderTexture(int unit, Identifier texture) { TEXTURES[unit] = texture; }
    public static void clear() { DRAWS.clear(); }
    public static void draw(ShaderInstance shader, List<BufferBuilder.Vertex> vertices) { DRAWS.add(new Draw(shader, TEXTURES[0], vertices)); }
}
