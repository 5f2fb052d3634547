// Stand-in for FML's mod list: the mods the launcher was told are loaded.
package net.neoforged.fml;

import stubs.Launcher;

public final class ModList {
    private static final ModList INSTANCE = new ModList();

    public static ModList get() { return INSTANCE; }
    public boolean isLoaded(String id) { return Launcher.mods.contains(id); }
}
