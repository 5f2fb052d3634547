/*
 * NeoForge entry point that runs only on the client; its constructor initializes ImmersiveUI with
 * NeoForge's config directory.
 */
package it.hurts.shatterbyte.immersiveui.neoforge;

import it.hurts.shatterbyte.immersiveui.ImmersiveUI;

import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.loading.FMLPaths;

@Mod(value = "immersiveui", dist = Dist.CLIENT)
public final class ImmersiveUINeoForge {
    public ImmersiveUINeoForge() { ImmersiveUI.init(FMLPaths.CONFIGDIR.get()); }
}
