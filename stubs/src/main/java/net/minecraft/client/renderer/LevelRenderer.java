// Stand-in: Minecraft's level renderer.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.vertex.VertexBuffer;
import net.minecraft.client.*;
import org.joml.Matrix4f;

public class LevelRenderer {
    private final VertexBuffer skyBuffer = new VertexBuffer(), starBuffer = new VertexBuffer();

    /**
     * Draws only sky and stars, no sun, moon or clouds, unlike Minecraft.
     */
    public void renderSky(Matrix4f modelViewMatrix, Matrix4f projectionMatrix, float partialTick, Camera camera, boolean foggy, Runnable skyFogSetup) {
        skyBuffer.drawWithShader(modelViewMatrix, projectionMatrix, GameRenderer.getPositionShader());
        if (Minecraft.getInstance().level.getStarBrightness(partialTick) > 0.0F) starBuffer.drawWithShader(modelViewMatrix, projectionMatrix, GameRenderer.getPositionShader());
    }
}
