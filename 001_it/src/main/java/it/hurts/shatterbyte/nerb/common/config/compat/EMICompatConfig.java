/*
 * Client-side config saved as nerb-emi at schema version 1. It lists the EMI sidebar types that
 * the toggle hides.
 */
package it.hurts.shatterbyte.nerb.common.config.compat;

import it.hurts.shatterbyte.shatterlib.module.config.ConfigSide;
import it.hurts.shatterbyte.shatterlib.module.config.ShatterConfig;
import it.hurts.shatterbyte.shatterlib.module.config.type.annotation.Comment;

import lombok.Data;

import java.util.Arrays;
import java.util.List;

@Data
public class EMICompatConfig extends ShatterConfig {
    /**
     * Re-read on every toggle press, so edits take effect at the next hide. Each entry is passed
     * to SidebarType.fromName. The default hides only craftables.
     */
    @Comment("""
            Specifies which EMI sidebar page types to hide/show when the recipe book button is pressed. Only works when TOGGLE mode is enabled. A sidebar is hidden when its active page has a listed type; matching subpanels are hidden separately. Supported values: index, craftables, favorites, lookup-history, craft-history, chess. The chess type refers to EMI's chess board. Set toggleableSidebars: [] to toggle the entire EMI UI.""")
    private List<String> toggleableSidebars = Arrays.asList("craftables");

    @Override public String getName() { return "nerb-emi"; }
    @Override public int getSchemaVersion() { return 1; }

    @Override
    public ConfigSide getSide() {
        return ConfigSide.CLIENT;
    }
}
