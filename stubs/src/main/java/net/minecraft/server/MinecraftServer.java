// Stand-in for Minecraft's server: its data packs' recipes and advancements, its players and its level.
package net.minecraft.server;

import java.util.Map;
import net.minecraft.advancements.Advancement;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.players.PlayerList;
import net.minecraft.world.flag.FeatureFlagSet;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.level.storage.WorldData;

public class MinecraftServer {
    private final RecipeManager recipeManager = new RecipeManager();
    private final ServerAdvancementManager advancements = new ServerAdvancementManager();
    private final WorldData worldData = FeatureFlagSet::of;
    private final PlayerList playerList = new PlayerList(this);
    private final ServerLevel overworld = new ServerLevel(this);

    public MinecraftServer() { this(Map.of(), Map.of()); }

    public MinecraftServer(Map<Identifier, Recipe<?>> recipes, Map<Identifier, Advancement> advancements) { loadResources(recipes, advancements); }

    private void loadResources(Map<Identifier, Recipe<?>> recipes, Map<Identifier, Advancement> advancements) {
        recipeManager.apply(recipes, null, null);
        this.advancements.apply(advancements, null, null);
        recipeManager.finalizeRecipeLoading(worldData.enabledFeatures());
    }

    // A data pack reload (/reload) with the packs' new contents: loaded, then sent to every player.
    public void reloadResources(Map<Identifier, Recipe<?>> recipes, Map<Identifier, Advancement> advancements) {
        loadResources(recipes, advancements);
        playerList.reloadResources();
    }

    public RecipeManager getRecipeManager() { return recipeManager; }
    public ServerAdvancementManager getAdvancements() { return advancements; }
    public WorldData getWorldData() { return worldData; }
    public PlayerList getPlayerList() { return playerList; }
    public ServerLevel overworld() { return overworld; }
}
