/*
 * Draws the current dimension's skybox. It looks up the loaded definition by dimension, fades it
 * with star brightness and turns the pose with the time of day. One shared context is then passed
 * to each content in the loaded priority order. It also tells the caller whether vanilla stars
 * should be hidden.
 */
package it.hurts.shatterbyte.stellara.client.sky;

import com.mojang.blaze3d.vertex.PoseStack;
import it.hurts.shatterbyte.stellara.client.sky.api.SkyboxRenderContext;
import it.hurts.shatterbyte.stellara.client.sky.data.SkyboxDataReloadListener;
import net.minecraft.client.*;

public class StellaraSkyboxRenderer {
    public static void render(PoseStack poseStack, Camera camera, float partialTick) {
        var level = Minecraft.getInstance().level;
        var skybox = current();
        // As the stars: full at night, gone by day
        float alpha = level.getStarBrightness(partialTick) * 2.0F;
        // Nothing is drawn for a dimension without a skybox, or while the stars are invisible.
        if (skybox == null || alpha <= 0.0F) {
            return;
        }
        // For example, a time of day of 0.5 turns the sky 180 degrees.
        float skyAngle = level.getTimeOfDay(partialTick) * 360.0F;
        // Turned with the sky, as vanilla's stars
        poseStack.last().pose().rotateY((float) Math.toRadians(-90.0F)).rotateX((float) Math.toRadians(skyAngle));
        var context = new SkyboxRenderContext(Minecraft.getInstance(), poseStack, camera, level.getDayTime() + partialTick, skyAngle);
        skybox.contents().forEach(content -> content.render(context, alpha));
    }

    /**
     * Ignores its arguments; it is true only when the current dimension has a skybox that asks to
     * hide them.
     */
    public static boolean shouldSuppressVanillaStars(PoseStack poseStack, Camera camera, float partialTick) { return current() != null && current().hideVanillaStars(); }
    private static SkyboxDataReloadListener.Skybox current() { return SkyboxDataReloadListener.get(Minecraft.getInstance().level.dimension().identifier()); }
}
