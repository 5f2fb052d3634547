// Stand-in: Minecraft's client game mode.
package net.minecraft.client.multiplayer;

public class MultiPlayerGameMode {
    public void handleInventoryButtonClick(int containerId, int buttonId) {}
}
