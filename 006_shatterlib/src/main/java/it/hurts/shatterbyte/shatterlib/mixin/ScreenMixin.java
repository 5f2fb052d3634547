/*
 * Draws UI particles over every screen: after a screen finishes rendering, tooltips included, the
 * particles bound to that screen instance are drawn with the frame's partial tick.
 */
package it.hurts.shatterbyte.shatterlib.mixin;

import it.hurts.shatterbyte.shatterlib.client.particle.UIParticle;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.*;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(Screen.class)
public class ScreenMixin {
    @Inject(method = "renderWithTooltipAndSubtitles", at = @At("TAIL"))
    private void shatterlib$renderParticles(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick, CallbackInfo ci) {
        UIParticle.renderParticles((Screen) (Object) this, guiGraphics, partialTick);
    }
}
