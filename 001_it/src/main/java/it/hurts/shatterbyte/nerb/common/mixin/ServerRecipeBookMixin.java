/*
 * Limits a player's server-side recipe book to recipes that RecipeBookRules counts as vanilla,
 * filtering what is added, removed, checked, saved, loaded and sent to the client. In discovered
 * mode, lookups for non-vanilla recipes use the rules' discovered set, and the recipe manager's
 * discovered-recipes packet goes out when the player joins. Alongside the known set, the book
 * tracks recipes the player explicitly removed, so that advancement rewards replayed in
 * sendInitialRecipeBook skip them; copyOverData carries this set across. Every rule lookup goes
 * through the server stored by nerb$setServer, so that call must come before any hooked method
 * runs.
 */
package it.hurts.shatterbyte.nerb.common.mixin;

import com.llamalad7.mixinextras.injector.wrapmethod.WrapMethod;
import com.llamalad7.mixinextras.injector.wrapoperation.Operation;
import com.llamalad7.mixinextras.injector.wrapoperation.WrapOperation;

import it.hurts.shatterbyte.nerb.common.init.ConfigRegistry;
import it.hurts.shatterbyte.nerb.common.recipebook.RecipeBookRules;
import it.hurts.shatterbyte.nerb.common.recipebook.RecipeManagerAccess;
import it.hurts.shatterbyte.nerb.common.recipebook.ServerRecipeBookAccess;

import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.Consumer;
import java.util.function.Predicate;

import net.minecraft.advancements.AdvancementHolder;
import net.minecraft.network.protocol.game.ClientboundRecipeBookAddPacket;
import net.minecraft.network.protocol.game.ClientboundRecipeBookSettingsPacket;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.stats.RecipeBookSettings;
import net.minecraft.stats.ServerRecipeBook;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.item.crafting.RecipeHolder;
import net.minecraft.world.item.crafting.display.RecipeDisplayEntry;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(ServerRecipeBook.class)
@SuppressWarnings("MissingUnique")
public class ServerRecipeBookMixin implements ServerRecipeBookAccess {
    @Shadow
    @Final
    protected Set<ResourceKey<Recipe<?>>> known;
    
    @Shadow
    @Final
    protected Set<ResourceKey<Recipe<?>>> highlight;
    
    /**
     * Holds the server used to reach the recipe manager's rules; it stays null until
     * nerb$setServer is called.
     */
    @Unique
    private MinecraftServer nerb$server;
    
    // Recipes that were known and then explicitly removed, so they are not re-awarded on join
    @Unique
    private final Set<ResourceKey<Recipe<?>>> nerb$removedRecipes = new HashSet<>();
    
    @Override
    public void nerb$setServer(MinecraftServer server) {
        nerb$server = server;
    }
    
    @Override
    public Set<ResourceKey<Recipe<?>>> nerb$getRemovedRecipes() {
        return nerb$removedRecipes;
    }
    
    @Override
    public void nerb$removeStaleRecipes(ServerPlayer player) {
        // Does nothing unless clearing is enabled in the server config; otherwise it drops every
        // non-vanilla key from both the known and highlighted sets, and the player argument is not
        // used.
        if (!ConfigRegistry.SERVER.isClearRecipeBookData()) return;
        var rules = nerb$getRecipeBookRules();
        known.removeIf(recipe -> !rules.isVanilla(recipe));
        highlight.removeIf(recipe -> !rules.isVanilla(recipe));
    }
    
    @Inject(
            method = "add",
            at = @At("HEAD")
    )
    private void onAdd(ResourceKey<Recipe<?>> recipe, CallbackInfo ci) {
        // Adding a recipe again cancels its earlier removal, so the join-time replay of rewards
        // may grant it once more.
        nerb$removedRecipes.remove(recipe);
    }
    
    @Inject(
            method = "remove",
            at = @At("HEAD")
    )
    private void onRemove(ResourceKey<Recipe<?>> recipe, CallbackInfo ci) {
        // Runs before the original remove changes known, and only keys that are currently known
        // are recorded; removing an unknown key leaves the set as it was.
        if (known.contains(recipe)) nerb$removedRecipes.add(recipe);
    }
    
    @Inject(
            method = "copyOverData",
            at = @At("TAIL")
    )
    private void onCopyOverData(ServerRecipeBook book, CallbackInfo ci) {
        // Replaces the set rather than merging into it, so this book ends with exactly the source
        // book's removals.
        nerb$removedRecipes.clear();
        nerb$removedRecipes.addAll(((ServerRecipeBookAccess)book).nerb$getRemovedRecipes());
    }
    
    @WrapMethod(method = "addRecipes")
    private int onAddRecipes(Collection<RecipeHolder<?>> recipes, ServerPlayer player, Operation<Integer> original) {
        RecipeBookRules rules = nerb$getRecipeBookRules();
        // When no vanilla recipes are allowed, the original body is skipped entirely and 0 is
        // reported.
        if (!rules.hasVanillaRecipes()) return 0;
        
        // Non-vanilla holders are dropped first, so the count covers only vanilla recipes; for
        // example, 5 given with 2 vanilla yields at most 2.
        return original.call(
                recipes.stream().filter(recipe -> rules.isVanilla(recipe.id())).toList(),
                player
        );
    }
    
    @WrapMethod(method = "removeRecipes")
    private int onRemoveRecipes(Collection<RecipeHolder<?>> recipes, ServerPlayer player, Operation<Integer> original) {
        RecipeBookRules rules = nerb$getRecipeBookRules();
        // Outside discovered mode, removal passes through unfiltered.
        if (!rules.isDiscoveredMode()) return original.call(recipes, player);
        if (!rules.hasVanillaRecipes()) return 0;
        
        return original.call(
                recipes.stream().filter(recipe -> rules.isVanilla(recipe.id())).toList(),
                player
        );
    }
    
    @Inject(
            method = "contains",
            at = @At("HEAD"),
            cancellable = true
    )
    private void onContains(ResourceKey<Recipe<?>> recipe, CallbackInfoReturnable<Boolean> cir) {
        RecipeBookRules rules = nerb$getRecipeBookRules();
        
        // For a non-vanilla key in discovered mode, the answer comes from the discovered set and
        // the original known lookup is skipped; vanilla keys and other modes fall through to the
        // original.
        if (rules.isDiscoveredMode() && !rules.isVanilla(recipe)) {
            cir.setReturnValue(rules.isDiscovered(recipe));
        }
    }
    
    @WrapMethod(method = "sendInitialRecipeBook")
    private void onSendInitial(ServerPlayer player, Operation<Void> original) {
        RecipeBookRules rules = nerb$getRecipeBookRules();
        // Purges non-vanilla keys before anything is sent; when neither discovered mode nor
        // vanilla recipes apply, the book settings are reset to defaults as well.
        if (ConfigRegistry.SERVER.isClearRecipeBookData()) {
            known.removeIf(recipe -> !rules.isVanilla(recipe));
            highlight.removeIf(recipe -> !rules.isVanilla(recipe));
            
            if (!rules.isDiscoveredMode() && !rules.hasVanillaRecipes()) {
                ((ServerRecipeBook)(Object)this).setBookSettings(new RecipeBookSettings());
            }
        }
        
        if (rules.hasVanillaRecipes()) {
            // Re-award recipes from completed advancements, skipping ones the player had removed
            for(AdvancementHolder advancement : nerb$server.getAdvancements().getAllAdvancements()) {
                List<ResourceKey<Recipe<?>>> recipes = advancement.value().rewards().recipes();
                // A reward list is replayed only if at least one of its keys is vanilla and the
                // advancement is done; its keys are then awarded minus those in the removed set.
                if (
                    recipes.stream().anyMatch(rules::isVanilla) &&
                    player.getAdvancements().getOrStartProgress(advancement).isDone()
            )
                    player.awardRecipesByKey(recipes.stream().filter(
                                    recipe -> !nerb$removedRecipes.contains(recipe)
                            ).toList()
                    );
            }
            
            // Runs after the replay so that the book it sends already holds the re-awarded
            // recipes.
            original.call(player);
        } else {
            // Without vanilla recipes the original is skipped, and the client receives only a copy
            // of the settings.
            player.connection.send(new ClientboundRecipeBookSettingsPacket(
                    ((ServerRecipeBook)(Object)this).getBookSettings().copy()
            ));
        }
        
        // The discovered-recipes packet is sent after the book; failing that, with no vanilla
        // recipes, an empty add packet marked as a replacement leaves the client book empty.
        if (rules.isDiscoveredMode()) {
            player.connection.send(((RecipeManagerAccess)nerb$server.getRecipeManager()).nerb$getDiscoveredRecipes());
        } else if (!rules.hasVanillaRecipes()) {
            player.connection.send(new ClientboundRecipeBookAddPacket(
                    List.of(),
                    true
            ));
        }
    }
    
    /**
     * In both sendInitialRecipeBook and removeRecipes, display resolution is skipped for
     * non-vanilla keys, so no display entries for them reach the outgoing packets.
     */
    @WrapOperation(
            method = {"sendInitialRecipeBook", "removeRecipes"},
            at = @At(
                    value = "INVOKE",
                    target = "Lnet/minecraft/stats/ServerRecipeBook$DisplayResolver;displaysForRecipe(Lnet/minecraft/resources/ResourceKey;Ljava/util/function/Consumer;)V"
            )
    )
    private void onResolveVanillaDisplays(
            ServerRecipeBook.DisplayResolver resolver,
            ResourceKey<Recipe<?>> recipe,
            Consumer<RecipeDisplayEntry> output,
            Operation<Void> original
    ) {
        if (
            nerb$getRecipeBookRules().isVanilla(recipe)
        )
            original.call(resolver, recipe, output);
    }
    
    @Inject(
            method = "pack",
            at = @At("HEAD"),
            cancellable = true
    )
    private void onPack(CallbackInfoReturnable<ServerRecipeBook.Packed> cir) {
        RecipeBookRules rules = nerb$getRecipeBookRules();
        
        // Only when discovered mode, clearing and the absence of vanilla recipes all hold does
        // saving keep just the settings, with empty known and highlight lists.
        if (
            rules.isDiscoveredMode() &&
            ConfigRegistry.SERVER.isClearRecipeBookData() &&
            !rules.hasVanillaRecipes()
        ) {
            ServerRecipeBook book = (ServerRecipeBook)(Object)this;
            cir.setReturnValue(new ServerRecipeBook.Packed(
                    book.getBookSettings().copy(),
                    List.of(),
                    List.of()
            ));
        }
    }
    
    @WrapMethod(method = "loadUntrusted")
    private void onLoad(ServerRecipeBook.Packed packed, Predicate<ResourceKey<Recipe<?>>> predicate, Operation<Void> original) {
        RecipeBookRules rules = nerb$getRecipeBookRules();
        
        // With clearing disabled, the saved data loads unchanged.
        if (!ConfigRegistry.SERVER.isClearRecipeBookData()) {
            original.call(packed, predicate);
            return;
        }
        
        // With no vanilla recipes, no known or highlighted keys are loaded; the saved settings are
        // applied only in discovered mode.
        if (!rules.hasVanillaRecipes()) {
            if (rules.isDiscoveredMode())
                ((ServerRecipeBook)(Object)this).setBookSettings(packed.settings());
            return;
        }
        
        // Otherwise both saved lists are cut down to vanilla keys before the original applies its
        // own predicate.
        original.call(new ServerRecipeBook.Packed(
                packed.settings(),
                packed.known().stream().filter(rules::isVanilla).toList(),
                packed.highlight().stream().filter(rules::isVanilla).toList()
        ), predicate);
    }
    
    @Unique
    private RecipeBookRules nerb$getRecipeBookRules() {
        // Fetched on every call, so it reflects whatever rules the current recipe manager holds;
        // it throws a NullPointerException if nerb$setServer has not run.
        return ((RecipeManagerAccess)nerb$server.getRecipeManager()).nerb$getRecipeBookRules();
    }
}
