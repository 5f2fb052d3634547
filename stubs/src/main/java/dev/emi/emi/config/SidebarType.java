// Stand-in for EMI's sidebar page types, by their config names.
package dev.emi.emi.config;

import java.util.Arrays;

public enum SidebarType {
    NONE("none"), INDEX("index"), CRAFTABLES("craftables"), FAVORITES("favorites"), LOOKUP_HISTORY("lookup-history"), CRAFT_HISTORY("craft-history"), CHESS("chess");

    private final String name;

    SidebarType(String name) { this.name = name; }

    public static SidebarType fromName(String name) { return Arrays.stream(values()).filter(type -> type.name.equals(name)).findFirst().orElse(NONE); }
}
