// Stand-in: Minecraft's player on the server.
package net.minecraft.server.level;

import java.util.List;
import lombok.Getter;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.*;
import net.minecraft.server.network.ServerGamePacketListenerImpl;
import net.minecraft.stats.ServerRecipeBook;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.crafting.Recipe;

public class ServerPlayer extends Player {
    public final MinecraftServer server;
    public ServerGamePacketListenerImpl connection;
    @Getter private final String scoreboardName;
    @Getter private final ServerRecipeBook recipeBook;
    @Getter private final PlayerAdvancements advancements;

    public ServerPlayer(MinecraftServer server, String scoreboardName) {
        super(server.overworld());
        this.server = server;
        this.scoreboardName = scoreboardName;
        recipeBook = new ServerRecipeBook(server.getRecipeManager()::listDisplaysForRecipe);
        advancements = new PlayerAdvancements(server.getAdvancements(), this);
    }

    @Override public ServerLevel level() { return (ServerLevel) super.level(); }

    public void awardRecipesByKey(List<ResourceKey<Recipe<?>>> recipes) { recipeBook.addRecipes(recipes.stream().flatMap(key -> server.getRecipeManager().byKey(key).stream()).toList(), this); }
}
