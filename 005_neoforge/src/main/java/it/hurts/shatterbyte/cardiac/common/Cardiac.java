/*
 * Common hooks for Cardiac. id builds identifiers in the cardiac namespace, and setup registers
 * the life bottle as a dispenser projectile. onLivingDeath drops life orbs when a player kills a
 * non-player. onModifyLootTable adds a life bottle pool to the simple dungeon and abandoned
 * mineshaft tables.
 */
package it.hurts.shatterbyte.cardiac.common;

import it.hurts.shatterbyte.cardiac.common.entity.LifeOrb;
import it.hurts.shatterbyte.cardiac.common.init.ItemRegistry;
import java.util.function.Consumer;
import net.minecraft.resources.*;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.DispenserBlock;
import net.minecraft.world.level.storage.loot.*;
import net.minecraft.world.level.storage.loot.entries.LootItem;

public final class Cardiac {
    public static Identifier id(String path) { return Identifier.fromNamespaceAndPath("cardiac", path); }

    // Registration waits for the registry events
    public static void init() {}
    /**
     * LIFE_BOTTLE.get() returns null until ItemRegistry.ITEMS.registerAll has run, so setup must
     * come after registration.
     */
    public static void setup() { DispenserBlock.registerProjectileBehavior(ItemRegistry.LIFE_BOTTLE.get()); }

    public static void onLivingDeath(LivingEntity entity, DamageSource source) {
        // The orbs are worth a tenth of max health; a 20-health mob yields 2, split into two orbs
        // of 1.
        if (!(entity instanceof Player) && source.getEntity() instanceof Player)
            LifeOrb.award(entity.level(), entity.position(), entity.getMaxHealth() / 10);
    }

    public static void onModifyLootTable(ResourceKey<LootTable> key, Consumer<LootPool.Builder> addPool) {
        // Keys are compared by reference, and every other table gets no extra pool.
        if (key == BuiltInLootTables.SIMPLE_DUNGEON || key == BuiltInLootTables.ABANDONED_MINESHAFT)
            addPool.accept(LootPool.lootPool().add(LootItem.lootTableItem(ItemRegistry.LIFE_BOTTLE.get())));
    }
}
