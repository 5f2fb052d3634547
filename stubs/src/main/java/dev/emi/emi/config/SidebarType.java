// Stand-in: EMI's sidebar page types.
package dev.emi.emi.config;

public enum SidebarType {
    NONE, INDEX, CRAFTABLES, FAVORITES, LOOKUP_HISTORY, CRAFT_HISTORY, CHESS;

    public static SidebarType fromName(String name) {
        for (var type : values()) if (type.name().toLowerCase().replace('_', '-').equals(name)) return type;
        return NONE;
    }
}
