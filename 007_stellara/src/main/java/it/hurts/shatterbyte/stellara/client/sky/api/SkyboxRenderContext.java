/*
 * Per-frame values shared by every content: renderTime is the day time in ticks plus the partial
 * tick, and skyAngle is in degrees.
 */
package it.hurts.shatterbyte.stellara.client.sky.api;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.*;

public record SkyboxRenderContext(Minecraft minecraft, PoseStack poseStack, Camera camera, float renderTime, float skyAngle) {}
