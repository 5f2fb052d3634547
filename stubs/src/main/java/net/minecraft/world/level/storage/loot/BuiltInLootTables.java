// Stand-in: Minecraft's loot table keys.
package net.minecraft.world.level.storage.loot;

import java.util.Set;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.*;

public final class BuiltInLootTables {
    public static final ResourceKey<LootTable> SPAWN_BONUS_CHEST = key("spawn_bonus_chest"), SIMPLE_DUNGEON = key("simple_dungeon"), ABANDONED_MINESHAFT = key("abandoned_mineshaft");
    private static ResourceKey<LootTable> key(String name) { return ResourceKey.create(Registries.LOOT_TABLE, Identifier.withDefaultNamespace("chests/" + name)); }
    /**
     * Returns only these three tables, far fewer than the game's.
     */
    public static Set<ResourceKey<LootTable>> all() { return Set.of(SPAWN_BONUS_CHEST, SIMPLE_DUNGEON, ABANDONED_MINESHAFT); }
}
