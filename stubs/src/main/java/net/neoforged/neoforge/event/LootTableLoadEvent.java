// Stand-in: NeoForge's loot table load event.
package net.neoforged.neoforge.event;

import lombok.*;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.storage.loot.LootTable;
import net.neoforged.bus.api.Event;

@Getter
@RequiredArgsConstructor
public class LootTableLoadEvent extends Event {
    private final ResourceKey<LootTable> key;
    private final LootTable table;
}
