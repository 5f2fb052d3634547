/*
 * Turns the server config into fixed decisions for each recipe. Every loaded recipe ID is tested
 * once against the whitelist and blacklist patterns and its key stored in a set, so later queries
 * are set lookups. A recipe is enabled if it is whitelisted, or if the mode is DISCOVERED and it
 * is in neither set. The sets are filled only in the constructor.
 */
package it.hurts.shatterbyte.nerb.common.recipebook;

import com.mojang.logging.LogUtils;

import it.hurts.shatterbyte.nerb.common.config.NERBServerConfig;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.item.crafting.RecipeHolder;

import org.slf4j.Logger;

/** Server-side recipe book rules built from the config's mode, whitelist and blacklist. */
public class RecipeBookRules {
    private static final Logger LOGGER = LogUtils.getLogger();

    private final boolean discovered;
    private final Set<ResourceKey<Recipe<?>>> whitelist = new HashSet<>();
    private final Set<ResourceKey<Recipe<?>>> blacklist = new HashSet<>();

    public RecipeBookRules(Iterable<RecipeHolder<?>> recipes, NERBServerConfig config) {
        this.discovered = config.getRecipeBookMode() == NERBServerConfig.RecipeBookMode.DISCOVERED;
        List<Pattern> whitePatterns = compilePatterns(config.getRecipeWhitelist());
        List<Pattern> blackPatterns = compilePatterns(config.getRecipeBlacklist());
        // With both lists empty, no recipe is scanned and both sets stay empty, so isDiscovered
        // reduces to the mode flag and hasVanillaRecipes returns false.
        if (whitePatterns.isEmpty() && blackPatterns.isEmpty()) return;
        for (RecipeHolder<?> recipe : recipes) {
            // Patterns must match the whole namespace:path text; for example, a plain entry
            // oak_planks matches nothing, because the ID string is minecraft:oak_planks, while
            // regex:.*:oak_planks matches it.
            String recipeId = recipe.id().identifier().toString();
            // The whitelist is tested first, so a recipe that matches both lists is added only to
            // the whitelist set.
            if (whitePatterns.stream().anyMatch(pattern -> pattern.matcher(recipeId).matches())) {
                whitelist.add(recipe.id());
            } else if (blackPatterns.stream().anyMatch(pattern -> pattern.matcher(recipeId).matches())) {
                blacklist.add(recipe.id());
            }
        }
    }

    public boolean isDiscoveredMode() { return discovered; }
    public boolean hasVanillaRecipes() { return !whitelist.isEmpty(); }
    public boolean isVanilla(ResourceKey<Recipe<?>> recipeKey) { return whitelist.contains(recipeKey); }
    public boolean isDiscovered(ResourceKey<Recipe<?>> recipeKey) {
        return discovered && !whitelist.contains(recipeKey) && !blacklist.contains(recipeKey);
    }
    public boolean isEnabled(ResourceKey<Recipe<?>> recipeKey) {
        return isVanilla(recipeKey) || isDiscovered(recipeKey);
    }

    private static List<Pattern> compilePatterns(List<String> entries) {
        List<Pattern> patterns = new ArrayList<>();
        for (String entry : entries) {
            try {
                // substring(6) removes the six-character regex: prefix; all other entries are
                // quoted so that characters such as dots match literally.
                patterns.add(Pattern.compile(
                        entry.startsWith("regex:") ? entry.substring(6) : Pattern.quote(entry)));
            } catch (PatternSyntaxException exception) {
                LOGGER.warn("Ignoring invalid NERB recipe pattern '{}': {}",
                        entry, exception.getDescription());
            }
        }
        return patterns;
    }
}
