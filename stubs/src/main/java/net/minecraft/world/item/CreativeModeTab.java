// Stand-in for Minecraft's creative tab: the stacks it shows.
package net.minecraft.world.item;

import java.util.ArrayList;
import java.util.List;

public record CreativeModeTab(List<ItemStack> getDisplayItems) {
    public CreativeModeTab() { this(new ArrayList<>()); }
}
