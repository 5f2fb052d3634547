// Stand-in: NeoForge's creative tab contents event.
package net.neoforged.neoforge.event;

import lombok.*;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.*;
import net.neoforged.bus.api.Event;

@Value
public class BuildCreativeModeTabContentsEvent extends Event {
    CreativeModeTab tab;
    ResourceKey<CreativeModeTab> tabKey;
    /**
     * Adds the stack to the display list only, whereas vanilla's accept for an item also puts it
     * in the search tab.
     */
    public void accept(Item item) { tab.getDisplayItems().add(new ItemStack(item)); }
}
