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
        List<RecipeHolder<?>> holders = new ArrayList<>();
        recipes.forEach((id, recipe) -> holders.add(new RecipeHolder<>(ResourceKey.create(Registries.RECIPE, id), recipe)));
        replaceRecipes(holders);
    }

    public void replaceRecipes(Iterable<RecipeHolder<?>> recipes) {
        this.recipes.clear();
        for (RecipeHolder<?> recipe : recipes) this.recipes.put(recipe.id(), recipe);
    }

    // One display per recipe, its id the recipe's index.
    public void finalizeRecipeLoading(FeatureFlagSet features) { displays = List.copyOf(recipes.keySet()); }

    public Collection<RecipeHolder<?>> getRecipes() { return recipes.values(); }
    public Optional<RecipeHolder<?>> byKey(ResourceKey<Recipe<?>> key) { return Optional.ofNullable(recipes.get(key)); }

    public void listDisplaysForRecipe(ResourceKey<Recipe<?>> key, Consumer<RecipeDisplayEntry> output) {
        if (displays.contains(key)) output.accept(new RecipeDisplayEntry(new RecipeDisplayId(displays.indexOf(key))));
    }
}
