// Stand-in: NeoForge's living death event.
package net.neoforged.neoforge.event.entity.living;

import lombok.*;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.LivingEntity;
import net.neoforged.bus.api.Event;

/**
 * This event cannot be cancelled, whereas NeoForge's death event can be cancelled to keep the
 * entity alive.
 */
@Value
public class LivingDeathEvent extends Event {
    LivingEntity entity;
    DamageSource source;
}
