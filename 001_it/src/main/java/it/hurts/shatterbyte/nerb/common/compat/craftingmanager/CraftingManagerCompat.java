/*
 * Records which recipe-viewer integrations are active. setupCommon asks the caller's predicate
 * about each known mod id, checking jei, then roughlyenoughitems, then emi, and stores an entry
 * for each one present. The two query methods only read that shared static map.
 */
package it.hurts.shatterbyte.nerb.common.compat.craftingmanager;

import it.hurts.shatterbyte.nerb.common.compat.craftingmanager.impl.*;
import it.hurts.shatterbyte.nerb.common.compat.craftingmanager.impl.base.ICMEntry;

import java.util.*;
import java.util.function.Predicate;

public class CraftingManagerCompat {
    /**
     * LinkedHashMap keeps insertion order, so key listings follow the check order. setupCommon
     * only adds, so earlier entries stay unless the map is cleared first.
     */
    public static final Map<String, ICMEntry> ENTRIES = new LinkedHashMap<>();

    public static void setupCommon(Predicate<String> isModLoaded) {
        if (isModLoaded.test("jei")) ENTRIES.put("jei", new JEIEntry());
        if (isModLoaded.test("roughlyenoughitems")) ENTRIES.put("roughlyenoughitems", new REIEntry());
        if (isModLoaded.test("emi")) ENTRIES.put("emi", new EMIEntry());
    }

    public static boolean isAnyLoaded() { return !ENTRIES.isEmpty(); }
    public static boolean isEMILoaded() { return ENTRIES.containsKey("emi"); }
}
