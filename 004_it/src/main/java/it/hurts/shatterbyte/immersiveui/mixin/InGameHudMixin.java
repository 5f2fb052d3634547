/*
 * Animates the hotbar selection box. It rewrites the x argument of the second blitSprite call in
 * renderItemHotbar, the one that draws the selector, so the box glides from a remembered
 * fractional slot position toward the selected slot. Each frame it moves half the remaining gap,
 * scaled by frame delta time, the configured speed and 20. Clamping keeps it from overshooting,
 * and it snaps into place when within 0.05 of a slot. The fractional position is then converted to
 * pixels at 20 per slot.
 */
package it.hurts.shatterbyte.immersiveui.mixin;

import it.hurts.shatterbyte.immersiveui.ImmersiveUI;
import it.hurts.shatterbyte.shatterlib.ShatterLibClient;

import net.minecraft.world.entity.player.Player;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Gui;
import net.minecraft.util.Mth;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.ModifyArg;

@Mixin(value = Gui.class, priority = -1)
public abstract class InGameHudMixin {

    @Shadow
    protected abstract Player getCameraPlayer();

    @Shadow
    public abstract void resetTitleTimes();

    @Unique int scaledWidth = Minecraft.getInstance().getWindow().getGuiScaledWidth();
    @Unique Minecraft client = Minecraft.getInstance();

    /**
     * The selector's current fractional slot index. It persists across frames and starts at slot
     * 0.
     */
    @Unique
    private double position = 0D;

    // Slides the hotbar selector toward the selected slot instead of jumping to it
    @ModifyArg(
            at = @At(
                    value = "INVOKE",
                    target = "Lnet/minecraft/client/gui/GuiGraphics;blitSprite(Lcom/mojang/blaze3d/pipeline/RenderPipeline;Lnet/minecraft/resources/Identifier;IIII)V",
                    ordinal = 1
            ),
            index = 2,
            method = "renderItemHotbar"
    )
    private int selectedSlotPositionX(int originalX) {
        if (!ImmersiveUI.CONFIG.isEnableHotbarSelectorAnimation())
            return originalX;

        double speed      = ImmersiveUI.CONFIG.getHotbarSelectorSpeed();
        int centerX       = Minecraft.getInstance().getWindow().getGuiScaledWidth() / 2;
        Player playerEntity = getCameraPlayer();
        assert playerEntity != null;
        int selectedSlot = playerEntity.getInventory().getSelectedSlot();
        // The step grows with distance, so motion eases out. For example, with position 0, slot 4
        // and delta*speed*20 equal to 1, toMove is 2 and position becomes 2.
        double toMove    = Math.abs(selectedSlot - position) / 2.0D * ShatterLibClient.getDeltaTime() * speed * 20.0D;
        // Each branch clamps between the old position and the target, so a large delta time lands
        // exactly on the slot rather than past it.
        if (position > selectedSlot) {
            position = Mth.clamp(position - toMove, selectedSlot, position);
        }
        else if (position < selectedSlot) {
            position = Mth.clamp(position + toMove, position, selectedSlot);
        }

        // Without this snap the easing only approaches the slot and would keep producing tiny
        // steps.
        if (Math.abs(position - selectedSlot) < 0.05D) {
            position = selectedSlot;
        }

        // With a scaled width of 320, centerX is 160. At position 3 the result is 160 - 92 + 60 =
        // 128.
        return (int) ((centerX - 91 - 1) + Math.round(position * 20D));
    }
}
