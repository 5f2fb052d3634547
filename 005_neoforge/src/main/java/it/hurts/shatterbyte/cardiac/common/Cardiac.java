package it.hurts.shatterbyte.cardiac.common;

import it.hurts.shatterbyte.cardiac.common.entity.LifeOrb;
import it.hurts.shatterbyte.cardiac.common.init.ItemRegistry;
import java.util.Set;
import java.util.function.Consumer;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.DispenserBlock;
import net.minecraft.world.level.storage.loot.*;
import net.minecraft.world.level.storage.loot.entries.LootItem;

public final class Cardiac {
    public static final String MOD_ID = "cardiac";

    private static final float LIFE_PER_MAX_HEALTH = 0.1F;

    private static final Set<ResourceKey<LootTable>> LIFE_BOTTLE_CHESTS = Set.of(BuiltInLootTables.SIMPLE_DUNGEON, BuiltInLootTables.ABANDONED_MINESHAFT);

    public static Identifier id(String path) { return Identifier.fromNamespaceAndPath(MOD_ID, path); }

    // The entries wait in their DeferredRegistry for the registry events
    public static void init() {}

    public static void setup() { DispenserBlock.registerProjectileBehavior(ItemRegistry.LIFE_BOTTLE.get()); }

    public static void onLivingDeath(LivingEntity entity, DamageSource source) {
        if (!(entity instanceof Player) && source.getEntity() instanceof Player)
            LifeOrb.award(entity.level(), entity.position(), entity.getMaxHealth() * LIFE_PER_MAX_HEALTH);
    }

    public static void onModifyLootTable(ResourceKey<LootTable> key, Consumer<LootPool.Builder> addPool) {
        if (LIFE_BOTTLE_CHESTS.contains(key))
            addPool.accept(LootPool.lootPool().add(LootItem.lootTableItem(ItemRegistry.LIFE_BOTTLE.get())));
    }
}
