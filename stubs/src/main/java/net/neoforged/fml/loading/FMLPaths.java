// Stand-in: FML's paths.
package net.neoforged.fml.loading;

import java.nio.file.Path;
import stubs.Launcher;

public enum FMLPaths {
    CONFIGDIR;
    /**
     * Returns the launcher's config directory, set by --config, rather than the config folder
     * under the game directory.
     */
    public Path get() { return Launcher.configDir; }
}
