// Stand-in: Minecraft's six faces.
package net.minecraft.core;

import lombok.*;

@Getter @AllArgsConstructor
public enum Direction {
    DOWN(0, -1, 0), UP(0, 1, 0), NORTH(0, 0, -1), SOUTH(0, 0, 1), WEST(-1, 0, 0), EAST(1, 0, 0);

    private final int stepX, stepY, stepZ;
}
