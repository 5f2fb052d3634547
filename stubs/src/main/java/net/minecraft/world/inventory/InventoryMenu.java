// Stand-in: Minecraft's inventory menu.
package net.minecraft.world.inventory;

public class InventoryMenu extends AbstractContainerMenu {}
