package it.hurts.shatterbyte.nerb.common.init;

import it.hurts.shatterbyte.nerb.common.config.NERBClientConfig;
import it.hurts.shatterbyte.nerb.common.config.NERBServerConfig;
import it.hurts.shatterbyte.nerb.common.config.compat.EMICompatConfig;
import it.hurts.shatterbyte.nerb.common.mixin.PlayerAdvancementsAccessor;
import it.hurts.shatterbyte.nerb.common.recipebook.RecipeManagerAccess;
import it.hurts.shatterbyte.shatterlib.module.config.ConfigManager;

import net.minecraft.server.MinecraftServer;
import net.minecraft.server.PlayerAdvancements;
import net.minecraft.server.level.ServerPlayer;

/**
 * Holds the single client, server and EMI compat config instances that the mixins read directly.
 */
public class ConfigRegistry {
    public static NERBClientConfig CLIENT = new NERBClientConfig();
    public static NERBServerConfig SERVER = new NERBServerConfig();
    public static EMICompatConfig EMI_COMPAT = new EMICompatConfig();

    public static void registerCommon() {
        // The client and server configs are registered under the same name and are separated by their side.
        ConfigManager.register("nerb", CLIENT);
        ConfigManager.register("nerb", SERVER);
        ConfigManager.register("nerb", EMI_COMPAT);
    }

    public static void reloadRecipeBook(MinecraftServer server) {
        // Rebuild recipe data, then re-register each player's advancement listeners and resend the book.
        server.getRecipeManager().finalizeRecipeLoading(server.getWorldData().enabledFeatures());
        ((RecipeManagerAccess) server.getRecipeManager()).nerb$invalidateRecipeBookRules();
        for (ServerPlayer player : server.getPlayerList().getPlayers()) {
            PlayerAdvancements advancements = player.getAdvancements();
            // Existing listeners are dropped before registering again, so each player is not left
            // with duplicate advancement listeners.
            advancements.stopListening();
            ((PlayerAdvancementsAccessor) advancements).nerb$registerListeners(server.getAdvancements());
            // The book is sent after the listeners are rebuilt, so it reflects the updated rules.
            player.getRecipeBook().sendInitialRecipeBook(player);
        }
    }
}
