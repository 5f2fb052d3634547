// Stand-in: Minecraft's built-in registries.
package net.minecraft.core.registries;

import java.util.*;
import net.minecraft.core.MappedRegistry;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.*;

/**
 * Only four registries exist and REGISTRY is a plain list; of creative tabs only combat and
 * ingredients are registered, empty.
 */
public final class BuiltInRegistries {
    public static final MappedRegistry<SoundEvent> SOUND_EVENT = new MappedRegistry<>(Registries.SOUND_EVENT);
    public static final MappedRegistry<EntityType<?>> ENTITY_TYPE = new MappedRegistry<>(Registries.ENTITY_TYPE);
    public static final MappedRegistry<Item> ITEM = new MappedRegistry<>(Registries.ITEM);
    public static final MappedRegistry<CreativeModeTab> CREATIVE_MODE_TAB = new MappedRegistry<>(Registries.CREATIVE_MODE_TAB);
    public static final List<MappedRegistry<?>> REGISTRY = List.of(SOUND_EVENT, ENTITY_TYPE, ITEM, CREATIVE_MODE_TAB);
    static { List.of(CreativeModeTabs.COMBAT, CreativeModeTabs.INGREDIENTS).forEach(k -> CREATIVE_MODE_TAB.register(k.identifier(), new CreativeModeTab(new ArrayList<>()))); }
}
