// Stand-in: NeoForge's living death event.
package net.neoforged.neoforge.event.entity.living;

import lombok.*;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.LivingEntity;
import net.neoforged.bus.api.Event;

@Getter
@RequiredArgsConstructor
public class LivingDeathEvent extends Event {
    private final LivingEntity entity;
    private final DamageSource source;
}
