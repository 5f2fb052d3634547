// Stand-in for Minecraft's advancement: its display, rewards and criteria (all needed to complete it).
package net.minecraft.advancements;

import java.util.Optional;
import java.util.Set;

public record Advancement(Optional<DisplayInfo> display, AdvancementRewards rewards, Set<String> criteria) {}
