// Stand-in: Minecraft's recipe display id.
package net.minecraft.world.item.crafting.display;

public record RecipeDisplayId(int index) {}
