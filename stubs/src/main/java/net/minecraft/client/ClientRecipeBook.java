// Stand-in for the client's recipe book.
package net.minecraft.client;

import java.util.*;
import net.minecraft.core.RegistryAccess;
import net.minecraft.world.item.crafting.display.RecipeDisplayEntry;
import net.minecraft.world.item.crafting.display.RecipeDisplayId;

public class ClientRecipeBook {
    private final Map<RecipeDisplayId, RecipeDisplayEntry> known = new LinkedHashMap<>();
    private List<RecipeDisplayEntry> collections = List.of();

    public void add(RecipeDisplayEntry recipe) { known.put(recipe.id(), recipe); }
    public void remove(RecipeDisplayId id) { known.remove(id); }
    public void clear() { known.clear(); }
    public Collection<RecipeDisplayEntry> getRecipes() { return known.values(); }
    public List<RecipeDisplayEntry> getCollections() { return collections; }

    // The book's pages, built from the known recipes.
    public void setupCollections(Iterable<RecipeDisplayEntry> recipes, RegistryAccess registryAccess) {
        List<RecipeDisplayEntry> pages = new ArrayList<>();
        recipes.forEach(pages::add);
        collections = pages;
    }
}
