// Stand-in: Minecraft's server-side recipe book.
package net.minecraft.stats;

import java.util.*;
import java.util.function.*;
import lombok.*;
import net.minecraft.network.protocol.game.*;
import net.minecraft.network.protocol.game.ClientboundRecipeBookAddPacket.Entry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.crafting.*;
import net.minecraft.world.item.crafting.display.*;

@RequiredArgsConstructor
public class ServerRecipeBook {
    protected final Set<ResourceKey<Recipe<?>>> known = new HashSet<>();
    protected final Set<ResourceKey<Recipe<?>>> highlight = new HashSet<>();
    @Getter private final RecipeBookSettings bookSettings = new RecipeBookSettings();
    private final DisplayResolver displayResolver;

    public void setBookSettings(RecipeBookSettings settings) { bookSettings.replaceFrom(settings); }
    public void add(ResourceKey<Recipe<?>> recipe) { known.add(recipe); }
    public boolean contains(ResourceKey<Recipe<?>> recipe) { return known.contains(recipe); }

    public void remove(ResourceKey<Recipe<?>> recipe) {
        known.remove(recipe);
        highlight.remove(recipe);
    }

    public int addRecipes(Collection<RecipeHolder<?>> recipes, ServerPlayer player) {
        var entries = new ArrayList<Entry>();
        for (var recipe : recipes) {
            // Only known recipes are skipped here; the game also skips special recipes, takes the
            // notification flag from the recipe and fires the recipe-unlocked trigger.
            if (known.contains(recipe.id())) continue;
            add(recipe.id());
            highlight.add(recipe.id());
            displayResolver.displaysForRecipe(recipe.id(), display -> entries.add(new Entry(display, true, true)));
        }
        if (!entries.isEmpty()) player.connection.send(new ClientboundRecipeBookAddPacket(entries, false));
        return entries.size();
    }

    public int removeRecipes(Collection<RecipeHolder<?>> recipes, ServerPlayer player) {
        var ids = new ArrayList<RecipeDisplayId>();
        for (var recipe : recipes) {
            if (!known.contains(recipe.id())) continue;
            remove(recipe.id());
            displayResolver.displaysForRecipe(recipe.id(), display -> ids.add(display.id()));
        }
        if (!ids.isEmpty()) player.connection.send(new ClientboundRecipeBookRemovePacket(ids));
        return ids.size();
    }

    public void sendInitialRecipeBook(ServerPlayer player) {
        player.connection.send(new ClientboundRecipeBookSettingsPacket(bookSettings.copy()));
        var entries = new ArrayList<Entry>();
        for (var recipe : known)
            displayResolver.displaysForRecipe(recipe, display -> entries.add(new Entry(display, false, highlight.contains(recipe))));
        player.connection.send(new ClientboundRecipeBookAddPacket(entries, true));
    }

    public void copyOverData(ServerRecipeBook other) {
        bookSettings.replaceFrom(other.bookSettings);
        known.clear();
        known.addAll(other.known);
        highlight.clear();
        highlight.addAll(other.highlight);
    }

    public Packed pack() { return new Packed(bookSettings.copy(), List.copyOf(known), List.copyOf(highlight)); }

    public void loadUntrusted(Packed packed, Predicate<ResourceKey<Recipe<?>>> validRecipe) {
        bookSettings.replaceFrom(packed.settings());
        packed.known().stream().filter(validRecipe).forEach(this::add);
        packed.highlight().stream().filter(validRecipe).forEach(highlight::add);
    }

    public record Packed(RecipeBookSettings settings, List<ResourceKey<Recipe<?>>> known, List<ResourceKey<Recipe<?>>> highlight) {}

    public interface DisplayResolver { void displaysForRecipe(ResourceKey<Recipe<?>> recipe, Consumer<RecipeDisplayEntry> output); }
}
