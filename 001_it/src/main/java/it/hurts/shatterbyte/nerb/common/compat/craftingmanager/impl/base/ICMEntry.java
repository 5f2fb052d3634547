/*
 * Single-method contract that each recipe viewer integration implements to toggle its UI.
 */
package it.hurts.shatterbyte.nerb.common.compat.craftingmanager.impl.base;

public interface ICMEntry {
    void toggleVisibility();
}
