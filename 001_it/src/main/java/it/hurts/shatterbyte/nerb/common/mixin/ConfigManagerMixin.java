/*
 * Hooks the end of the config library's reload. When the reloaded path is the NERB server config,
 * ConfigRegistry.reloadRecipeBook rebuilds the recipe rules and resends every online player's
 * book.
 */
package it.hurts.shatterbyte.nerb.common.mixin;

import it.hurts.shatterbyte.nerb.common.init.ConfigRegistry;
import it.hurts.shatterbyte.shatterlib.module.config.ConfigManager;

import net.minecraft.server.MinecraftServer;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

// Rebuild recipe state after the server config is reloaded successfully.
@Mixin(value = ConfigManager.class, remap = false)
public class ConfigManagerMixin {
    @Inject(method = "reload", at = @At("RETURN"))
    private static void onReload(String path, MinecraftServer server,
                                 CallbackInfoReturnable<Boolean> cir) {
        // The rebuild is skipped if reload returned false, if no server was passed, or if another
        // config's path was reloaded.
        if (cir.getReturnValue() && server != null &&
                path.equals(ConfigRegistry.SERVER.getPath()))
            ConfigRegistry.reloadRecipeBook(server);
    }
}
