/*
 * Draws a text label at a sky point, turned to face the camera, then flushes it immediately and
 * restores the pose stack.
 */
package it.hurts.shatterbyte.stellara.client.sky.render;

import it.hurts.shatterbyte.stellara.client.sky.api.SkyboxRenderContext;
import it.hurts.shatterbyte.stellara.client.sky.math.SkyPoint;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.Tesselator;
import com.mojang.math.Axis;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.renderer.LightTexture;
import net.minecraft.client.renderer.MultiBufferSource;

public final class SkyLabelRenderer {
    private SkyLabelRenderer() {
    }

    public static void render(SkyboxRenderContext context, SkyPoint point, String text, float worldOffset, float scale, int color) {
        Minecraft minecraft = context.minecraft();
        PoseStack poseStack = context.poseStack();
        Font font = minecraft.font;
        // Pull the label slightly inward so it sits in front of the sky content
        SkyPoint labelPoint = new SkyPoint(point.x() * 0.985F, point.y() * 0.985F, point.z() * 0.985F);

        // The push and pop pair leaves the shared pose stack unchanged for later sky content.
        poseStack.pushPose();
        poseStack.translate(labelPoint.x(), labelPoint.y(), labelPoint.z());
        // Undoes the sky angle and adds a fixed quarter turn, then applies the camera rotation so
        // the text plane faces the viewer.
        poseStack.mulPose(Axis.XP.rotationDegrees(-context.skyAngle()));
        poseStack.mulPose(Axis.YP.rotationDegrees(90.0F));
        poseStack.mulPose(context.camera().rotation());
        // Negative X and Y scale flip the font's screen-style axes so the text reads upright and
        // unmirrored.
        poseStack.scale(-scale, -scale, scale);

        MultiBufferSource.BufferSource buffer = MultiBufferSource.immediate(Tesselator.getInstance().getBuilder());
        // The offset is given in world units but drawn inside the scaled pose, so it is divided by
        // scale: worldOffset 2 and scale 0.5 give y = -4, which the -0.5 Y scale turns into +2.
        float y = -worldOffset / scale;
        // Centered horizontally, drawn at full brightness
        font.drawInBatch(
                text,
                -font.width(text) * 0.5F,
                y,
                color,
                false,
                poseStack.last().pose(),
                buffer,
                Font.DisplayMode.NORMAL,
                0,
                LightTexture.FULL_BRIGHT
        );
        buffer.endBatch();
        poseStack.popPose();
    }
}
