/*
 * Declares the orb pickup and bottle break sound events in a DeferredRegistry. Each one is built
 * as a variable-range event only when SOUNDS.registerAll runs.
 */
package it.hurts.shatterbyte.cardiac.common.init;

import it.hurts.shatterbyte.cardiac.common.Cardiac;
import it.hurts.shatterbyte.cardiac.common.registry.DeferredRegistry;
import net.minecraft.core.registries.Registries;
import net.minecraft.sounds.SoundEvent;

public final class SoundRegistry {
    /**
     * Must come before the holder fields, because static initializers run in order and sound()
     * uses SOUNDS.
     */
    public static final DeferredRegistry<SoundEvent> SOUNDS = new DeferredRegistry<>(Registries.SOUND_EVENT);
    public static final DeferredRegistry.Holder<SoundEvent> LIFE_ORB_PICKUP = sound("entity.life_orb.pickup");
    public static final DeferredRegistry.Holder<SoundEvent> LIFE_BOTTLE_BREAK = sound("entity.life_bottle.break");
    /**
     * The registry name and the sound id share the dotted name; for example,
     * entity.life_orb.pickup becomes cardiac:entity.life_orb.pickup.
     */
    private static DeferredRegistry.Holder<SoundEvent> sound(String name) { return SOUNDS.register(name, () -> SoundEvent.createVariableRangeEvent(Cardiac.id(name))); }
}
