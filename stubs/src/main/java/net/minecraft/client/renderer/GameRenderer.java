// Stand-in: Minecraft's game renderer.
package net.minecraft.client.renderer;

import net.minecraft.client.*;
import org.joml.Matrix4f;

public class GameRenderer {
    public static ShaderInstance getPositionShader() { return new ShaderInstance("position"); }
    public static ShaderInstance getPositionColorShader() { return new ShaderInstance("position_color"); }
    public static ShaderInstance getPositionTexColorShader() { return new ShaderInstance("position_tex_color"); }
    /**
     * Renders only the sky with identity matrices, unlike Minecraft, which draws the whole world.
     */
    public void renderLevel(float partialTick) { Minecraft.getInstance().levelRenderer.renderSky(new Matrix4f(), new Matrix4f(), partialTick, new Camera(), false, () -> {}); }
}
