/*
 * Hooks the client loop: at the start of each client tick all UI particles advance, and at the
 * start of each runTick the frame delta time is refreshed. Particle motion is therefore tied to
 * ticks, not to the frame rate.
 */
package it.hurts.shatterbyte.shatterlib.mixin;

import it.hurts.shatterbyte.shatterlib.ShatterLibClient;
import it.hurts.shatterbyte.shatterlib.client.particle.UIParticle;

import net.minecraft.client.Minecraft;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.*;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(Minecraft.class)
public class MinecraftMixin {
    @Inject(method = "tick", at = @At("HEAD"))
    private void shatterlib$onClientTick(CallbackInfo ci) { UIParticle.tickParticles(); }

    @Inject(method = "runTick", at = @At("HEAD"))
    private void shatterlib$onFrame(boolean renderLevel, CallbackInfo ci) { ShatterLibClient.onFrame(); }
}
