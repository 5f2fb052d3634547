// Stand-in for Minecraft's recipe manager: the loaded recipes and, once finalized, their displays.
package net.minecraft.world.item.crafting;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.function.Consumer;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.packs.resources.ResourceManager;
import net.minecraft.util.profiling.ProfilerFiller;
import net.minecraft.world.flag.FeatureFlagSet;
import net.minecraft.world.item.crafting.display.RecipeDisplayEntry;
import net.minecraft.world.item.crafting.display.RecipeDisplayId;

public class RecipeManager {
    private Map<ResourceKey<Recipe<?>>, RecipeHolder<?>> recipes = Map.of();
    private List<ServerDisplayInfo> allDisplays = List.of();
    private Map<ResourceKey<Recipe<?>>, List<ServerDisplayInfo>> recipeToDisplay = Map.of();

    public record ServerDisplayInfo(RecipeDisplayEntry display, RecipeHolder<?> parent) {}

    // The data packs' recipes, by id.
    public void apply(Map<Identifier, Recipe<?>> recipes, ResourceManager resourceManager, ProfilerFiller profiler) {
        List<RecipeHolder<?>> holders = new ArrayList<>();
        recipes.forEach((id, recipe) -> holders.add(new RecipeHolder<>(ResourceKey.create(Registries.RECIPE, id), recipe)));
        replaceRecipes(holders);
    }

    public void replaceRecipes(Iterable<RecipeHolder<?>> recipes) {
        Map<ResourceKey<Recipe<?>>, RecipeHolder<?>> byKey = new LinkedHashMap<>();
        for (RecipeHolder<?> recipe : recipes) byKey.put(recipe.id(), recipe);
        this.recipes = byKey;
    }

    public void finalizeRecipeLoading(FeatureFlagSet features) {
        List<ServerDisplayInfo> displays = new ArrayList<>();
        Map<ResourceKey<Recipe<?>>, List<ServerDisplayInfo>> byRecipe = new HashMap<>();
        for (RecipeHolder<?> recipe : recipes.values()) {
            ServerDisplayInfo info = new ServerDisplayInfo(new RecipeDisplayEntry(new RecipeDisplayId(displays.size())), recipe);
            displays.add(info);
            byRecipe.put(recipe.id(), List.of(info));
        }
        allDisplays = displays;
        recipeToDisplay = byRecipe;
    }

    public Collection<RecipeHolder<?>> getRecipes() { return recipes.values(); }
    public Optional<RecipeHolder<?>> byKey(ResourceKey<Recipe<?>> key) { return Optional.ofNullable(recipes.get(key)); }

    public void listDisplaysForRecipe(ResourceKey<Recipe<?>> key, Consumer<RecipeDisplayEntry> output) {
        for (ServerDisplayInfo info : recipeToDisplay.getOrDefault(key, List.of())) output.accept(info.display());
    }

    public ServerDisplayInfo getRecipeFromDisplay(RecipeDisplayId id) { return allDisplays.get(id.index()); }
}
