/*
 * Implements the toggle for REI by flipping the runtime overlay's visible state on every call.
 */
package it.hurts.shatterbyte.nerb.common.compat.craftingmanager.impl;

import it.hurts.shatterbyte.nerb.common.compat.craftingmanager.impl.base.ICMEntry;

import me.shedaniel.rei.api.client.REIRuntime;

public class REIEntry implements ICMEntry {
    @Override
    public void toggleVisibility() {
        REIRuntime.getInstance().toggleOverlayVisible();
    }
}
