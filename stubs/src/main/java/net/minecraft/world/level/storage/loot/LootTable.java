// Stand-in: Minecraft's loot table.
package net.minecraft.world.level.storage.loot;

import java.util.*;
import net.minecraft.world.item.ItemStack;

public class LootTable {
    private final List<LootPool> pools = new ArrayList<>();
    public void addPool(LootPool pool) { pools.add(pool); }

    public List<ItemStack> getRandomItems() {
        // Picks one entry per pool uniformly with a fresh Random, whereas Minecraft's table takes
        // loot parameters and honours each pool's rolls, weights and conditions.
        return pools.stream().map(p -> new ItemStack(p.entries().get(new Random().nextInt(p.entries().size())).item())).toList();
    }
}
