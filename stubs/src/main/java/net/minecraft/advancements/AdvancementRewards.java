// Stand-in: Minecraft's advancement rewards (recipes only).
package net.minecraft.advancements;

import java.util.*;
import net.minecraft.resources.*;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.crafting.Recipe;

public record AdvancementRewards(int experience, List<Identifier> loot, List<ResourceKey<Recipe<?>>> recipes, Optional<Identifier> function) {
    /**
     * Only recipes are awarded; experience, loot and function are ignored, unlike Minecraft.
     */
    public void grant(ServerPlayer player) { player.awardRecipesByKey(recipes); }
}
