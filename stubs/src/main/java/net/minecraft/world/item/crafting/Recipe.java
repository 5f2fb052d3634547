// Stand-in: Minecraft's recipe.
package net.minecraft.world.item.crafting;

public interface Recipe<T> {}
