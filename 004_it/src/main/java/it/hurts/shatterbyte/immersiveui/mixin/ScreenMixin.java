/*
 * Wraps each screen render in a random translation that decays over time. A screen found in
 * VariableStorage.shakeScreen starts a 0.3-second shake, and each frame the delta time is
 * subtracted until it reaches zero.
 */
package it.hurts.shatterbyte.immersiveui.mixin;

import com.llamalad7.mixinextras.injector.wrapmethod.WrapMethod;
import com.llamalad7.mixinextras.injector.wrapoperation.Operation;
import it.hurts.shatterbyte.immersiveui.client.VariableStorage;
import it.hurts.shatterbyte.shatterlib.ShatterLibClient;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;

import org.spongepowered.asm.mixin.*;

@Mixin(Screen.class)
public class ScreenMixin {
    @Unique
    private float shakeTime;

    @WrapMethod(method = "renderWithTooltipAndSubtitles")
    private void shake(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick, Operation<Void> original) {
        // remove both checks and dequeues, so each queue entry starts exactly one shake.
        if (VariableStorage.shakeScreen.remove(this)) shakeTime = 0.3f;
        shakeTime = Math.max(0, shakeTime - ShatterLibClient.getDeltaTime());
        // Each axis moves by up to plus or minus 15 times the remaining time, for example 4.5
        // pixels at 0.3 s. The pop after the call restores the pose.
        guiGraphics.pose().pushMatrix().translate((float) (Math.random() - 0.5) * 30 * shakeTime, (float) (Math.random() - 0.5) * 30 * shakeTime);
        original.call(guiGraphics, mouseX, mouseY, partialTick);
        guiGraphics.pose().popMatrix();
    }
}
