// Stand-in: EMI's sidebar page types.
package dev.emi.emi.config;

import java.util.Arrays;

public enum SidebarType {
    NONE, INDEX, CRAFTABLES, FAVORITES, LOOKUP_HISTORY, CRAFT_HISTORY, CHESS;

    public static SidebarType fromName(String name) {
        return Arrays.stream(values()).filter(type -> type.name().toLowerCase().replace('_', '-').equals(name)).findFirst().orElse(NONE);
    }
}
