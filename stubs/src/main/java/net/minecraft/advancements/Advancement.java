// Stand-in for Minecraft's advancement (done once all its criteria are).
package net.minecraft.advancements;

import java.util.Optional;
import java.util.Set;

public record Advancement(Optional<DisplayInfo> display, AdvancementRewards rewards, Set<String> criteria) {}
