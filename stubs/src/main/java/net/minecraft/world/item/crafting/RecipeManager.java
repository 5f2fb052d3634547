// Stand-in: Minecraft's recipe manager.
package net.minecraft.world.item.crafting;

import java.util.*;
import java.util.function.Consumer;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.*;
import net.minecraft.server.packs.resources.ResourceManager;
import net.minecraft.util.profiling.ProfilerFiller;
import net.minecraft.world.flag.FeatureFlagSet;
import net.minecraft.world.item.crafting.display.*;

public class RecipeManager {
    private final Map<ResourceKey<Recipe<?>>, RecipeHolder<?>> recipes = new LinkedHashMap<>();
    private List<ResourceKey<Recipe<?>>> displays = List.of();

    public void apply(Map<Identifier, Recipe<?>> recipes, ResourceManager resourceManager, ProfilerFiller profiler) {
        replaceRecipes(recipes.entrySet().stream().<RecipeHolder<?>>map(entry -> new RecipeHolder<>(ResourceKey.create(Registries.RECIPE, entry.getKey()), entry.getValue())).toList());
    }

    public void replaceRecipes(Iterable<RecipeHolder<?>> recipes) {
        this.recipes.clear();
        for (var recipe : recipes) this.recipes.put(recipe.id(), recipe);
    }

    /**
     * Ignores the feature flags and gives each recipe exactly one display, unlike the game, which
     * keeps only enabled recipes and may give a recipe several displays or none.
     */
    public void finalizeRecipeLoading(FeatureFlagSet features) { displays = List.copyOf(recipes.keySet()); }

    public Collection<RecipeHolder<?>> getRecipes() { return recipes.values(); }
    public Optional<RecipeHolder<?>> byKey(ResourceKey<Recipe<?>> key) { return Optional.ofNullable(recipes.get(key)); }

    public void listDisplaysForRecipe(ResourceKey<Recipe<?>> key, Consumer<RecipeDisplayEntry> output) {
        if (displays.contains(key)) output.accept(new RecipeDisplayEntry(new RecipeDisplayId(displays.indexOf(key))));
    }
}
