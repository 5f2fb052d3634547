// Stand-in: Minecraft's server-side level.
package net.minecraft.server.level;

import lombok.*;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.level.Level;

@Getter
@RequiredArgsConstructor
public class ServerLevel extends Level {
    private final MinecraftServer server;
}
