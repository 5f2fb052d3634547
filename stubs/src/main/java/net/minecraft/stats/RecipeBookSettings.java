// Stand-in: Minecraft's recipe book settings.
package net.minecraft.stats;

import java.util.EnumSet;
import net.minecraft.world.inventory.RecipeBookType;

public final class RecipeBookSettings {
    /**
     * Keeps only an open flag per book, not the game's filtering flag as well.
     */
    private EnumSet<RecipeBookType> open = EnumSet.noneOf(RecipeBookType.class);

    public boolean isOpen(RecipeBookType type) { return open.contains(type); }
    public void setOpen(RecipeBookType type, boolean value) { if (value) open.add(type); else open.remove(type); }

    public void replaceFrom(RecipeBookSettings other) { open = other.open.clone(); }

    public RecipeBookSettings copy() {
        var copy = new RecipeBookSettings();
        copy.replaceFrom(this);
        return copy;
    }
}
