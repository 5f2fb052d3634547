/*
 * Spawns flame UI particles above a furnace's fuel slot on each call while lit. Normally there is
 * one flame with a 20% chance per call. The first lit call after a refuel gives a burst of 12
 * flames in random directions.
 */
package it.hurts.shatterbyte.immersiveui.util;

import it.hurts.shatterbyte.immersiveui.client.particle.FlameUIParticle;

import java.util.Random;
import java.util.concurrent.atomic.AtomicBoolean;

import net.minecraft.client.gui.screens.inventory.AbstractFurnaceScreen;
import net.minecraft.world.inventory.Slot;

import org.joml.Vector2f;

public class CommonCode {
    private static final Random RANDOM = new Random();

    public static void renderFurnaceParticles(AbstractFurnaceScreen<?> screen, Slot fuelSlot, boolean refuelled, boolean lit, AtomicBoolean shouldBurst) {
        // The burst flag is re-armed whenever refuelled is false, so the next refuelled call
        // bursts exactly once. getAndSet clears the flag in the same step.
        if (!refuelled) shouldBurst.set(true);
        if (!lit) return;
        var burst = refuelled && shouldBurst.getAndSet(false);
        for (int i = burst ? 12 : RANDOM.nextFloat() < 0.2f ? 1 : 0; i > 0; i--) {
            // x falls 4 to 12 pixels into the slot and y sits 10 pixels above it; the last
            // argument ranges from 20 to 29.
            var flame = new FlameUIParticle(screen.getGuiLeft() + fuelSlot.x + 4 + RANDOM.nextFloat() * 8, screen.getGuiTop() + fuelSlot.y - 10, 20 + RANDOM.nextInt(10));
            if (burst) flame.setDirection(VectorUtils.rotate(new Vector2f(0, -1), RANDOM.nextFloat() * 360));
            flame.instantiate();
        }
    }
}
