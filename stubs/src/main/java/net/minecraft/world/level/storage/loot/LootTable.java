// Stand-in for Minecraft's loot table: each pool rolled once.
package net.minecraft.world.level.storage.loot;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ThreadLocalRandom;
import net.minecraft.world.item.ItemStack;

public class LootTable {
    private final List<LootPool> pools = new ArrayList<>();

    public void addPool(LootPool pool) { pools.add(pool); }

    public List<ItemStack> getRandomItems() {
        return pools.stream().map(p -> new ItemStack(p.entries().get(ThreadLocalRandom.current().nextInt(p.entries().size())).item())).toList();
    }
}
