/*
 * Draws each life orb as a flat, solid red-pink 0.3 by 0.3 square centred on the pose origin. It
 * builds one position-colour quad through the shared Tesselator.
 */
package it.hurts.shatterbyte.cardiac.common.client.renderer.entity;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.*;
import it.hurts.shatterbyte.cardiac.common.entity.LifeOrb;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.client.renderer.entity.*;

public class LifeOrbRenderer extends EntityRenderer<LifeOrb> {
    public LifeOrbRenderer(EntityRendererProvider.Context context) { super(context); }

    @Override
    public void render(LifeOrb orb, float partialTick, PoseStack poseStack) {
        RenderSystem.setShader(GameRenderer::getPositionColorShader);
        var buffer = Tesselator.getInstance().getBuilder();
        buffer.begin(VertexFormat.Mode.QUADS, DefaultVertexFormat.POSITION_COLOR);
        // Corners 0 to 3 go to (-,-), (+,-), (+,+), (-,+): x is negative for corners 0 and 3 and y
        // for corners 0 and 1, so the vertices loop around the square.
        for (int corner = 0; corner < 4; corner++)
            buffer.vertex(poseStack.last().pose(), corner % 3 == 0 ? -0.15F : 0.15F, corner < 2 ? -0.15F : 0.15F, 0).color(1.0F, 0.2F, 0.3F, 1.0F).endVertex();
        Tesselator.getInstance().end();
    }
}
