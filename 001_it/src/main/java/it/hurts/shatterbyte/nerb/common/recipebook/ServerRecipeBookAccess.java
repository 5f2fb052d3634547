/*
 * Methods added to a player's server recipe book that give it the server, expose its set of
 * removed recipe keys, and remove stale recipes for a player.
 */
package it.hurts.shatterbyte.nerb.common.recipebook;

import java.util.Set;

import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.crafting.Recipe;

public interface ServerRecipeBookAccess {
    void nerb$setServer(MinecraftServer server);
    Set<ResourceKey<Recipe<?>>> nerb$getRemovedRecipes();
    void nerb$removeStaleRecipes(ServerPlayer player);
}
