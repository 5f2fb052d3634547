// Stand-in for FML's environment: the side the launcher was started with.
package net.neoforged.fml.loading;

import net.neoforged.api.distmarker.Dist;
import stubs.Launcher;

public final class FMLEnvironment {
    public static Dist getDist() { return Launcher.isClient() ? Dist.CLIENT : Dist.DEDICATED_SERVER; }
}
