/*
 * Screens queued to start a shake; ScreenMixin removes a screen when its shake begins.
 */
package it.hurts.shatterbyte.immersiveui.client;

import java.util.*;

import net.minecraft.client.gui.screens.Screen;

public class VariableStorage {
    public static final Set<Screen> shakeScreen = new HashSet<>();
}
