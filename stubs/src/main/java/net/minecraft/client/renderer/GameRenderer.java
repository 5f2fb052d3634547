// Stand-in for Minecraft's game renderer: its shaders and a frame's sky.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.systems.RenderSystem;
import net.minecraft.client.Camera;
import net.minecraft.client.Minecraft;
import org.joml.Matrix4f;

public class GameRenderer {
    public static ShaderInstance getPositionShader() { return new ShaderInstance("position"); }
    public static ShaderInstance getPositionColorShader() { return new ShaderInstance("position_color"); }
    public static ShaderInstance getPositionTexColorShader() { return new ShaderInstance("position_tex_color"); }

    public void renderLevel(float partialTick) {
        RenderSystem.DRAWS.clear();
        Minecraft.getInstance().levelRenderer.renderSky(new Matrix4f(), new Matrix4f(), partialTick, new Camera(), false, () -> {});
    }
}
