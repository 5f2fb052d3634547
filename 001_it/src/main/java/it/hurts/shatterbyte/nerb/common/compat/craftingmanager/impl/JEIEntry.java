/*
 * Implements the toggle for JEI by flipping its client overlay-enabled state on every call.
 */
package it.hurts.shatterbyte.nerb.common.compat.craftingmanager.impl;

import it.hurts.shatterbyte.nerb.common.compat.craftingmanager.impl.base.ICMEntry;

import mezz.jei.common.Internal;

public class JEIEntry implements ICMEntry {
    @Override
    public void toggleVisibility() {
        Internal.getClientToggleState().toggleOverlayEnabled();
    }
}
