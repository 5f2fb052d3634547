package it.hurts.shatterbyte.cardiac.common.client.renderer.entity;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.BufferBuilder;
import com.mojang.blaze3d.vertex.DefaultVertexFormat;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.Tesselator;
import com.mojang.blaze3d.vertex.VertexFormat;
import it.hurts.shatterbyte.cardiac.common.entity.LifeOrb;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import org.joml.Matrix4f;

// A life orb is a red square, bigger for orbs worth more
public class LifeOrbRenderer extends EntityRenderer<LifeOrb> {
    public LifeOrbRenderer(EntityRendererProvider.Context context) {
        super(context);
    }

    @Override
    public void render(LifeOrb orb, float partialTick, PoseStack poseStack) {
        float size = 0.1F + 0.15F * orb.getValue();
        Matrix4f pose = poseStack.last().pose();

        RenderSystem.setShader(GameRenderer::getPositionColorShader);
        BufferBuilder buffer = Tesselator.getInstance().getBuilder();
        buffer.begin(VertexFormat.Mode.QUADS, DefaultVertexFormat.POSITION_COLOR);
        for (int corner = 0; corner < 4; corner++)
            buffer.vertex(pose, corner % 3 == 0 ? -size : size, corner < 2 ? -size : size, 0).color(1.0F, 0.2F, 0.3F, 1.0F).endVertex();
        Tesselator.getInstance().end();
    }
}
