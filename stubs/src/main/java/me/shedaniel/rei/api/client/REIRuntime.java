// Stand-in: REI's client runtime.
package me.shedaniel.rei.api.client;

import lombok.Getter;

public class REIRuntime {
    @Getter private static final REIRuntime instance = new REIRuntime();
    @Getter private boolean overlayVisible = true;

    public void toggleOverlayVisible() { overlayVisible = !overlayVisible; }
}
