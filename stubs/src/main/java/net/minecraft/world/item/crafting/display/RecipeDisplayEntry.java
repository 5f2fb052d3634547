// Stand-in for Minecraft's recipe display sent to the client's book.
package net.minecraft.world.item.crafting.display;

public record RecipeDisplayEntry(RecipeDisplayId id) {}
