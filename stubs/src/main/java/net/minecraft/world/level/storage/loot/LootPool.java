// Stand-in for Minecraft's loot pool.
package net.minecraft.world.level.storage.loot;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.world.level.storage.loot.entries.LootItem;

public record LootPool(List<LootItem> entries) {
    public static Builder lootPool() { return new Builder(); }

    public static class Builder {
        private final List<LootItem> entries = new ArrayList<>();

        public Builder add(LootItem entry) { entries.add(entry); return this; }
        public LootPool build() { return new LootPool(entries); }
    }
}
