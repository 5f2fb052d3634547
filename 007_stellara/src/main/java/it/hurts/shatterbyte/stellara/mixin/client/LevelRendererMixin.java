/*
 * Hooks the client LevelRenderer's renderSky so StellaraSkyboxRenderer can cancel one vanilla
 * buffered sky draw and then add its own skybox once renderSky has finished. Both hooks build a
 * fresh PoseStack from renderSky's modelViewMatrix argument, so the renderer gets the same
 * transform vanilla used.
 */
package it.hurts.shatterbyte.stellara.mixin.client;

import com.llamalad7.mixinextras.injector.wrapoperation.Operation;
import com.llamalad7.mixinextras.injector.wrapoperation.WrapOperation;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexBuffer;

import it.hurts.shatterbyte.stellara.client.sky.StellaraSkyboxRenderer;

import net.minecraft.client.Camera;
import net.minecraft.client.renderer.LevelRenderer;
import net.minecraft.client.renderer.ShaderInstance;

import org.joml.Matrix4f;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(LevelRenderer.class)
public class LevelRendererMixin {
    /**
     * Ordinal 1 selects the second drawWithShader call inside renderSky. The parameters after
     * original receive renderSky's own arguments, which makes the camera and partial tick
     * available here.
     */
    @WrapOperation(method = "renderSky", at = @At(value = "INVOKE", target = "Lcom/mojang/blaze3d/vertex/VertexBuffer;drawWithShader(Lorg/joml/Matrix4f;Lorg/joml/Matrix4f;Lnet/minecraft/client/renderer/ShaderInstance;)V", ordinal = 1))
    private void stellara$suppressVanillaStars(
            VertexBuffer buffer,
            Matrix4f viewModelView,
            Matrix4f viewProjection,
            ShaderInstance shader,
            Operation<Void> original,
            Matrix4f modelViewMatrix,
            Matrix4f projectionMatrix,
            float partialTick,
            Camera camera,
            boolean foggy,
            Runnable skyFogSetup) {
        PoseStack poseStack = new PoseStack();
        // A new PoseStack starts at identity. Overwriting its top pose with modelViewMatrix passes
        // vanilla's sky transform along without touching any shared stack.
        poseStack.last().pose().set(modelViewMatrix);
        if (!StellaraSkyboxRenderer.shouldSuppressVanillaStars(poseStack, camera, partialTick)) {
            // This runs with the unchanged arguments only when the check returns false; otherwise
            // that draw is skipped.
            original.call(buffer, viewModelView, viewProjection, shader);
        }
    }

    /**
     * The RETURN injection runs after renderSky's body completes, so the skybox is drawn after
     * everything vanilla drew for the sky.
     */
    @Inject(
            method = "renderSky",
            at = @At("RETURN")
    )
    private void stellara$renderSkybox(
            Matrix4f modelViewMatrix,
            Matrix4f projectionMatrix,
            float partialTick,
            Camera camera,
            boolean foggy,
            Runnable skyFogSetup,
            CallbackInfo callback) {
        PoseStack poseStack = new PoseStack();
        poseStack.last().pose().set(modelViewMatrix);
        StellaraSkyboxRenderer.render(poseStack, camera, partialTick);
    }
}
