// Stand-in for Minecraft's recipe display sent to the client's recipe book.
package net.minecraft.world.item.crafting.display;

public record RecipeDisplayEntry(RecipeDisplayId id) {}
