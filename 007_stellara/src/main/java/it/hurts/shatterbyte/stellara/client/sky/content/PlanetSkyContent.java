/*
 * Draws one planet as two untextured quads centred on the sky position given by yaw and pitch: a
 * tinted disc and a smaller warm overlay. Both are faded by the caller's alpha and submitted in a
 * single batch.
 */
package it.hurts.shatterbyte.stellara.client.sky.content;

import com.mojang.blaze3d.systems.RenderSystem;

import it.hurts.shatterbyte.stellara.client.sky.api.SkyboxContent;
import it.hurts.shatterbyte.stellara.client.sky.api.SkyboxRenderContext;
import it.hurts.shatterbyte.stellara.client.sky.math.SkyColor;
import it.hurts.shatterbyte.stellara.client.sky.math.SkyPoint;
import it.hurts.shatterbyte.stellara.client.sky.render.SkyGeometry;

import com.mojang.blaze3d.vertex.*;
import net.minecraft.resources.Identifier;
import net.minecraft.client.renderer.GameRenderer;

import org.joml.Matrix4f;

public class PlanetSkyContent implements SkyboxContent {
    private final Identifier id;
    private final int priority;
    private final float yaw;
    private final float pitch;
    private final float roll;
    private final float size;
    private final SkyColor color;

    public PlanetSkyContent(Identifier id, int priority, float yaw, float pitch, float roll, float size, SkyColor color) {
        this.id = id;
        this.priority = priority;
        this.yaw = yaw;
        this.pitch = pitch;
        this.roll = roll;
        this.size = size;
        this.color = color;
    }

    @Override
    public Identifier id() {
        return id;
    }

    @Override
    public int priority() {
        return priority;
    }

    @Override
    public void render(SkyboxRenderContext context, float alpha) {
        // Uses the position-color shader because these quads carry no texture coordinates.
        RenderSystem.setShader(GameRenderer::getPositionColorShader);
        Matrix4f matrix = context.poseStack().last().pose();
        BufferBuilder buffer = Tesselator.getInstance().getBuilder();
        // The yaw and pitch fields are turned into a sky point once and reused as the center of
        // both quads.
        SkyPoint center = SkyGeometry.point(yaw, pitch);
        buffer.begin(VertexFormat.Mode.QUADS, DefaultVertexFormat.POSITION_COLOR);
        // Main disc plus a smaller, slightly rotated warm overlay
        SkyGeometry.addBillboard(buffer, matrix, center, size, roll, color, alpha * 0.78F);
        // The overlay is 72% of the size and its roll is offset by 0.35; with alpha 1 the disc
        // gets 0.78 and the overlay 0.22, adding up to 1.0.
        SkyGeometry.addBillboard(buffer, matrix, center, size * 0.72F, roll + 0.35F, new SkyColor(1.0F, 0.82F, 0.68F), alpha * 0.22F);
        // Ends the batch begun above, so both quads must be added before this call.
        Tesselator.getInstance().end();
    }
}
