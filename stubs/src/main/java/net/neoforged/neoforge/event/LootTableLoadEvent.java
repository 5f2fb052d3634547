// Stand-in: NeoForge's loot table load event.
package net.neoforged.neoforge.event;

import lombok.*;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.storage.loot.LootTable;
import net.neoforged.bus.api.Event;

/**
 * The fields are final and there is no setTable, so handlers can only change the given table in
 * place, whereas NeoForge's event also lets them replace it.
 */
@Value
public class LootTableLoadEvent extends Event {
    ResourceKey<LootTable> key;
    LootTable table;
}
