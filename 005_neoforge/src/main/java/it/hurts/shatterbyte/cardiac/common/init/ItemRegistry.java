/*
 * Declares the life bottle item in a DeferredRegistry. LIFE_BOTTLE.get() returns null until
 * ITEMS.registerAll builds the item with default properties.
 */
package it.hurts.shatterbyte.cardiac.common.init;

import it.hurts.shatterbyte.cardiac.common.item.LifeBottleItem;
import it.hurts.shatterbyte.cardiac.common.registry.DeferredRegistry;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.item.Item;

public final class ItemRegistry {
    public static final DeferredRegistry<Item> ITEMS = new DeferredRegistry<>(Registries.ITEM);
    public static final DeferredRegistry.Holder<Item> LIFE_BOTTLE = ITEMS.register("life_bottle", () -> new LifeBottleItem(new Item.Properties()));
}
