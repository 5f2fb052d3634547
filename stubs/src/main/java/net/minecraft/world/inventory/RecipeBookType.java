// Stand-in for Minecraft's recipe book kinds (one set of book settings each).
package net.minecraft.world.inventory;

public enum RecipeBookType { CRAFTING, FURNACE, BLAST_FURNACE, SMOKER }
