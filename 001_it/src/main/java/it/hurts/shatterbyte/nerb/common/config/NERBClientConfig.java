/*
 * Client-side config with a single setting, the recipe book button mode, which the client mixins
 * read through ConfigRegistry.CLIENT; it is registered as nerb on the client side at schema
 * version 1.
 */
package it.hurts.shatterbyte.nerb.common.config;

import it.hurts.shatterbyte.shatterlib.module.config.ConfigSide;
import it.hurts.shatterbyte.shatterlib.module.config.ShatterConfig;
import it.hurts.shatterbyte.shatterlib.module.config.type.annotation.Comment;

import lombok.Getter;

public class NERBClientConfig extends ShatterConfig {
    /**
     * Defaults to HIDDEN and is re-read on every call by ScreenMixin when a widget is added and by
     * ClientPacketListenerMixin for each recipe book update.
     */
    @Getter
    @Comment("""
            Controls the vanilla recipe book button on this client:
            HIDDEN: Hides the button completely.
            INACTIVE: Leaves the button visible, but clicking it does nothing.
            TOGGLE: Clicking the button shows or hides the installed JEI/REI interfaces. If neither mod is installed, the button is hidden.
            RECIPE_BOOK: Opens the normal vanilla recipe book. On servers running NERB, recipes must be enabled with DISCOVERED or recipeWhitelist.
            HIDDEN, INACTIVE and TOGGLE also turn off the vanilla book and skip its recipe updates to reduce client load.
            """)
    private ButtonMode buttonMode = ButtonMode.HIDDEN;

    @Override public String getName() { return "nerb"; }
    @Override public ConfigSide getSide() { return ConfigSide.CLIENT; }
    @Override public int getSchemaVersion() { return 1; }

    /**
     * TOGGLE hides the button only while CraftingManagerCompat.isAnyLoaded() is false; any mode
     * other than RECIPE_BOOK blocks book updates.
     */
    public enum ButtonMode {
        HIDDEN,
        INACTIVE,
        TOGGLE,
        RECIPE_BOOK
    }
}
