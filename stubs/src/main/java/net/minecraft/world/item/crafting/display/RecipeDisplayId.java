// Stand-in for Minecraft's id of a recipe display, its index in the recipe manager's displays.
package net.minecraft.world.item.crafting.display;

public record RecipeDisplayId(int index) {}
