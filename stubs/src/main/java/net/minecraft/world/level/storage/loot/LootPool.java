// Stand-in: Minecraft's loot pool.
package net.minecraft.world.level.storage.loot;

import java.util.*;
import net.minecraft.world.level.storage.loot.entries.LootItem;

public record LootPool(List<LootItem> entries) {
    public static Builder lootPool() { return new Builder(new ArrayList<>()); }

    public record Builder(List<LootItem> entries) {
        public Builder add(LootItem entry) { entries.add(entry); return this; }
        /**
         * The pool shares the builder's list, while the game's copies it.
         */
        public LootPool build() { return new LootPool(entries); }
    }
}
