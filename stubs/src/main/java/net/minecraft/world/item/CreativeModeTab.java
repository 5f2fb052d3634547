// Stand-in: Minecraft's creative tab.
package net.minecraft.world.item;

import java.util.List;

public record CreativeModeTab(List<ItemStack> getDisplayItems) {}
