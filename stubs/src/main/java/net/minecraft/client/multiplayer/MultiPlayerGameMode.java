// Stand-in for Minecraft's client game mode (the game sends menu button clicks to the server).
package net.minecraft.client.multiplayer;

public class MultiPlayerGameMode {
    public void handleInventoryButtonClick(int containerId, int buttonId) {
    }
}
