// Stand-in: Minecraft's recipe display.
package net.minecraft.world.item.crafting.display;

public record RecipeDisplayEntry(RecipeDisplayId id) {}
