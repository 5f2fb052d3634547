// Stand-in for Minecraft's recipe (its contents play no part here).
package net.minecraft.world.item.crafting;

public interface Recipe<T> {}
