// Stand-in for Minecraft's player on the server: its connection, recipe book and advancements.
package net.minecraft.server.level;

import java.util.Collection;
import java.util.List;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.PlayerAdvancements;
import net.minecraft.server.network.ServerGamePacketListenerImpl;
import net.minecraft.stats.ServerRecipeBook;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.item.crafting.RecipeHolder;

public class ServerPlayer extends Player {
    public final MinecraftServer server;
    public ServerGamePacketListenerImpl connection;
    private final String name;
    private final ServerRecipeBook recipeBook;
    private final PlayerAdvancements advancements;

    public ServerPlayer(MinecraftServer server, ServerLevel level, String name) {
        super(level);
        this.server = server;
        this.name = name;
        recipeBook = new ServerRecipeBook(server.getRecipeManager()::listDisplaysForRecipe);
        advancements = server.getPlayerList().getPlayerAdvancements(this);
    }

    @Override public ServerLevel level() { return (ServerLevel) super.level(); }
    public String getScoreboardName() { return name; }
    public ServerRecipeBook getRecipeBook() { return recipeBook; }
    public PlayerAdvancements getAdvancements() { return advancements; }

    public int awardRecipes(Collection<RecipeHolder<?>> recipes) { return recipeBook.addRecipes(recipes, this); }
    public int resetRecipes(Collection<RecipeHolder<?>> recipes) { return recipeBook.removeRecipes(recipes, this); }

    public void awardRecipesByKey(List<ResourceKey<Recipe<?>>> recipes) {
        awardRecipes(recipes.stream().flatMap(key -> server.getRecipeManager().byKey(key).stream()).toList());
    }
}
