// Stand-in for Minecraft's advancement rewards (only the recipes are granted here).
package net.minecraft.advancements;

import java.util.List;
import java.util.Optional;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.crafting.Recipe;

public record AdvancementRewards(int experience, List<Identifier> loot, List<ResourceKey<Recipe<?>>> recipes, Optional<Identifier> function) {
    public void grant(ServerPlayer player) { player.awardRecipesByKey(recipes); }
}
