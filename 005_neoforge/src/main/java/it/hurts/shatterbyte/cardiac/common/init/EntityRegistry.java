/*
 * Declares Cardiac's two entity types in a DeferredRegistry: the thrown life bottle under
 * life_bottle and the life orb under life_orb. Both holders stay empty until ENTITIES.registerAll
 * creates the types.
 */
package it.hurts.shatterbyte.cardiac.common.init;

import it.hurts.shatterbyte.cardiac.common.entity.*;
import it.hurts.shatterbyte.cardiac.common.registry.DeferredRegistry;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.entity.EntityType;

public final class EntityRegistry {
    public static final DeferredRegistry<EntityType<?>> ENTITIES = new DeferredRegistry<>(Registries.ENTITY_TYPE);
    public static final DeferredRegistry.Holder<EntityType<ThrownLifeBottle>> THROWN_LIFE_BOTTLE = ENTITIES.register("life_bottle", () -> new EntityType<>(ThrownLifeBottle::new));
    public static final DeferredRegistry.Holder<EntityType<LifeOrb>> LIFE_ORB = ENTITIES.register("life_orb", () -> new EntityType<>(LifeOrb::new));
}
