package it.hurts.shatterbyte.stellara.client.sky;

import com.mojang.blaze3d.vertex.PoseStack;

import it.hurts.shatterbyte.stellara.client.sky.api.SkyboxContent;
import it.hurts.shatterbyte.stellara.client.sky.api.SkyboxRenderContext;
import it.hurts.shatterbyte.stellara.client.sky.data.SkyboxDataReloadListener;

import net.minecraft.client.Camera;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;

import org.joml.Quaternionf;

public final class StellaraSkyboxRenderer {
    private StellaraSkyboxRenderer() {
    }

    public static void render(PoseStack poseStack, Camera camera, float partialTick) {
        Minecraft minecraft = Minecraft.getInstance();
        SkyboxDataReloadListener.Skybox skybox = current(minecraft);
        if (skybox == null) {
            return;
        }
        ClientLevel level = minecraft.level;
        // Contents show as the stars do: full at night, gone by day
        float alpha = level.getStarBrightness(partialTick) * 2.0F;
        if (alpha <= 0.0F) {
            return;
        }
        float skyAngle = level.getTimeOfDay(partialTick) * 360.0F;
        poseStack.pushPose();
        // Turn with the sky, as the vanilla sun, moon and stars do
        poseStack.mulPose(new Quaternionf().rotationY((float) Math.toRadians(-90.0F)).rotateX((float) Math.toRadians(skyAngle)));
        SkyboxRenderContext context = new SkyboxRenderContext(minecraft, poseStack, camera, level.getDayTime() + partialTick, skyAngle);
        for (SkyboxContent content : skybox.contents()) {
            content.render(context, alpha);
        }
        poseStack.popPose();
    }

    public static boolean shouldSuppressVanillaStars(PoseStack poseStack, Camera camera, float partialTick) {
        SkyboxDataReloadListener.Skybox skybox = current(Minecraft.getInstance());
        return skybox != null && skybox.hideVanillaStars();
    }

    private static SkyboxDataReloadListener.Skybox current(Minecraft minecraft) {
        return minecraft.level == null ? null : SkyboxDataReloadListener.get(minecraft.level.dimension().identifier());
    }
}
