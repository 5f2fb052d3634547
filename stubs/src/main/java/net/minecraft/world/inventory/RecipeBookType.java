// Stand-in: Minecraft's recipe book kinds.
package net.minecraft.world.inventory;

public enum RecipeBookType { CRAFTING }
