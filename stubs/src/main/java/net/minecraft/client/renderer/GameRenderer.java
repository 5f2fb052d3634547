// Stand-in for Minecraft's game renderer: the built-in shaders, the camera, and a frame's level rendering (the sky).
package net.minecraft.client.renderer;

import com.mojang.blaze3d.systems.RenderSystem;
import net.minecraft.client.Camera;
import net.minecraft.client.Minecraft;
import org.joml.Matrix4f;

public class GameRenderer {
    private static final ShaderInstance POSITION = new ShaderInstance("position");
    private static final ShaderInstance POSITION_COLOR = new ShaderInstance("position_color");
    private static final ShaderInstance POSITION_TEX_COLOR = new ShaderInstance("position_tex_color");
    private final Camera mainCamera = new Camera();

    public static ShaderInstance getPositionShader() { return POSITION; }
    public static ShaderInstance getPositionColorShader() { return POSITION_COLOR; }
    public static ShaderInstance getPositionTexColorShader() { return POSITION_TEX_COLOR; }

    public void renderLevel(float partialTick) {
        RenderSystem.clear();
        Minecraft.getInstance().levelRenderer.renderSky(new Matrix4f(), new Matrix4f(), partialTick, mainCamera, false, () -> {});
    }
}
