// Stand-in for Fabric Loader: answers from what the launcher was started with.
package net.fabricmc.loader.api;

import java.nio.file.Path;
import net.fabricmc.api.EnvType;
import stubs.Launcher;

public final class FabricLoader {
    private static final FabricLoader INSTANCE = new FabricLoader();

    public static FabricLoader getInstance() { return INSTANCE; }
    public boolean isModLoaded(String id) { return Launcher.mods.contains(id); }
    public Path getConfigDir() { return Launcher.configDir; }
    public EnvType getEnvironmentType() { return Launcher.isClient() ? EnvType.CLIENT : EnvType.SERVER; }
}
