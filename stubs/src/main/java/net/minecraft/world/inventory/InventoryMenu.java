// Stand-in for Minecraft's player inventory menu.
package net.minecraft.world.inventory;

public class InventoryMenu extends AbstractContainerMenu {}
