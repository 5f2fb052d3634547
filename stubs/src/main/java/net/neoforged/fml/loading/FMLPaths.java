// Stand-in for FML's paths: the config directory the launcher was started with.
package net.neoforged.fml.loading;

import java.nio.file.Path;
import stubs.Launcher;

public enum FMLPaths {
    CONFIGDIR;

    public Path get() { return Launcher.configDir; }
}
