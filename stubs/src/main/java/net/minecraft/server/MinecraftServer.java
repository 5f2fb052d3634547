// Stand-in: Minecraft's server.
package net.minecraft.server;

import java.util.Map;
import lombok.Getter;
import net.minecraft.advancements.Advancement;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.players.PlayerList;
import net.minecraft.world.flag.FeatureFlagSet;
import net.minecraft.world.item.crafting.*;
import net.minecraft.world.level.storage.WorldData;

@Getter
public class MinecraftServer {
    private final RecipeManager recipeManager = new RecipeManager();
    private final ServerAdvancementManager advancements = new ServerAdvancementManager();
    private final WorldData worldData = FeatureFlagSet::new;
    private final PlayerList playerList = new PlayerList(this);
    private final ServerLevel overworld = new ServerLevel(this);

    public MinecraftServer(Map<Identifier, Recipe<?>> recipes, Map<Identifier, Advancement> advancements) { reloadResources(recipes, advancements); }

    /**
     * Applies the given maps at once on the calling thread, unlike the game's reload, which takes
     * pack ids and finishes later through a future.
     */
    public void reloadResources(Map<Identifier, Recipe<?>> recipes, Map<Identifier, Advancement> advancements) {
        recipeManager.apply(recipes, null, null);
        this.advancements.apply(advancements);
        recipeManager.finalizeRecipeLoading(worldData.enabledFeatures());
        playerList.reloadResources();
    }

    public ServerLevel overworld() { return overworld; }
}
