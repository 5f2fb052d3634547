// Stand-in: Minecraft's advancement.
package net.minecraft.advancements;

import java.util.*;

public record Advancement(Optional<DisplayInfo> display, AdvancementRewards rewards, Set<String> criteria) {}
