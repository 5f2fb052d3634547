// Stand-in for REI's client runtime.
package me.shedaniel.rei.api.client;

public class REIRuntime {
    private static final REIRuntime INSTANCE = new REIRuntime();
    private boolean overlayVisible = true;

    public static REIRuntime getInstance() { return INSTANCE; }
    public boolean isOverlayVisible() { return overlayVisible; }
    public void toggleOverlayVisible() { overlayVisible = !overlayVisible; }
}
