/*
 * Adds furnace particle effects to every furnace-style screen. After the background finishes
 * drawing each frame, it reads the menu's slot 1, lit progress and lit state. It then hands them,
 * with a per-screen flag, to CommonCode.renderFurnaceParticles, which decides what to spawn.
 */
package it.hurts.shatterbyte.immersiveui.mixin;

import it.hurts.shatterbyte.immersiveui.util.CommonCode;

import java.util.concurrent.atomic.AtomicBoolean;

import net.minecraft.world.inventory.AbstractFurnaceMenu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractFurnaceScreen;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(AbstractFurnaceScreen.class)
public class AbstractFurnaceScreenMixin {
    /**
     * One flag per screen instance. It is passed by reference, so renderFurnaceParticles can read
     * and change it, and the value carries over between frames.
     */
    @Unique
    public AtomicBoolean shouldBurst = new AtomicBoolean(false);

    /**
     * TAIL places the call after the background is drawn, once per rendered frame.
     */
    @Inject(method = "renderBg", at = @At("TAIL"))
    public void render(GuiGraphics guiGraphics, float partialTick, int mouseX, int mouseY, CallbackInfo ci) {
        // The double cast lets the mixin class reach its target type at runtime.
        AbstractFurnaceScreen<?> screen = (AbstractFurnaceScreen<?>)((Object)this);
        AbstractFurnaceMenu menu = screen.getMenu();
        // Passes the stack in slot 1. The flag is true only when getLitProgress returns exactly
        // 1.0f.
        CommonCode.renderFurnaceParticles(screen,menu.getSlot(1),menu.getLitProgress() == 1.0f,menu.isLit(),shouldBurst);
    }
}
