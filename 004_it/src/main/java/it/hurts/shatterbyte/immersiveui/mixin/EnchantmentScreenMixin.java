/*
 * Spawns a ring of particles over the enchanting item slot when an enchantment option is clicked.
 * The hook fires just before the click is sent through handleInventoryButtonClick, so it only runs
 * on clicks that reach that call. For each of eight directions it creates two GalacticUIParticles
 * at the slot centre. The first is fast and spinning, and the second is slower with no spin.
 * Gravity and friction are zero, so both drift straight out.
 */
package it.hurts.shatterbyte.immersiveui.mixin;

import it.hurts.shatterbyte.immersiveui.ImmersiveUI;
import it.hurts.shatterbyte.immersiveui.util.VectorUtils;
import it.hurts.shatterbyte.shatterlib.client.particle.ExtendedUIParticle;
import it.hurts.shatterbyte.shatterlib.client.particle.GalacticUIParticle;
import it.hurts.shatterbyte.shatterlib.client.particle.UIParticle;

import net.minecraft.client.input.MouseButtonEvent;
import net.minecraft.world.inventory.EnchantmentMenu;
import net.minecraft.world.inventory.Slot;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.gui.screens.inventory.EnchantmentScreen;

import org.joml.Vector2f;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(EnchantmentScreen.class)
public class EnchantmentScreenMixin {
    /**
     * Injecting at the handleInventoryButtonClick invoke means clicks that never reach that call
     * spawn nothing.
     */
    @Inject(method = "mouseClicked", at = @At(value = "INVOKE", target = "Lnet/minecraft/client/multiplayer/MultiPlayerGameMode;handleInventoryButtonClick(II)V"))
    public void onMouseClicked(MouseButtonEvent event, boolean isDoubleClick, CallbackInfoReturnable<Boolean> cir) {
        // The config switch stops everything before any particle is created.
        if (!ImmersiveUI.CONFIG.isEnableEnchantParticles()) return;
        AbstractContainerScreen<EnchantmentMenu> screen = (AbstractContainerScreen<EnchantmentMenu>) ((Object)this);
        // The first slot of the menu is the one the burst is centred on.
        Slot slot = screen.getMenu().slots.getFirst();
        // Slot coordinates are relative to the screen's left and top, so the accessor offsets turn
        // them into absolute screen positions.
        int leftPos = ((AbstractContainerScreenAccessor) screen).getLeftPos();
        int topPos = ((AbstractContainerScreenAccessor) screen).getTopPos();
        // Eight directions 45 degrees apart cover a full circle; for example, i=2 gives 90
        // degrees.
        for (int i = 0; i < 8; i++) {
            // The +8 on x and y moves from the slot's corner to the centre of a 16-pixel slot.
            ExtendedUIParticle particle = new GalacticUIParticle(3f,
                    36+i,
                    leftPos+slot.x+8,
                    topPos+slot.y+8,
                    UIParticle.Layer.SCREEN,200f
            );
            // The (0,1) vector is rotated by 45 times i degrees, so the eight iterations point in
            // eight evenly spaced directions.
            particle.setDirection(VectorUtils.rotate(new Vector2f(0,1),45f*i));
            particle.getTransform().setSize( new Vector2f(0.75f, 0.75f));
            particle.setSpeed(2f);
            particle.setAngularVelocity(-8f);
            particle.setScreen(screen);
            particle.setGravity(0f);
            particle.setFriction(0f);
            particle.instantiate();
            // The second particle reuses the same start and direction, but moves at 0.75 instead
            // of 2 and does not spin. This makes an inner, slower ring, for 16 particles per
            // click.
            particle = new GalacticUIParticle(3f,
                    40+i,
                    leftPos+slot.x+8,
                    topPos+slot.y+8,
                    UIParticle.Layer.SCREEN,200f
            );
            particle.setDirection(VectorUtils.rotate(new Vector2f(0,1),45f*i));
            particle.setSpeed(0.75f);
            particle.setAngularVelocity(0f);
            particle.setScreen(screen);
            particle.setGravity(0f);
            particle.setFriction(0f);
            particle.instantiate();
        }
    }
}
