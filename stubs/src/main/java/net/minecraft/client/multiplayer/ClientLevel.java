// Stand-in: Minecraft's client level.
package net.minecraft.client.multiplayer;

import lombok.*;
import net.minecraft.resources.ResourceKey;
import net.minecraft.util.Mth;
import net.minecraft.world.level.Level;

@RequiredArgsConstructor
public class ClientLevel extends Level {
    private final ResourceKey<Level> dimension;
    @Getter @Setter private long dayTime;

    public ResourceKey<Level> dimension() { return dimension; }

    // The overworld's: 0 at noon, 0.5 at midnight
    public float getTimeOfDay(float partialTick) {
        // Uses the overworld curve in every dimension, where Minecraft asks the dimension type,
        // whose fixed time can differ.
        double day = (dayTime / 24000.0 + 0.75) % 1.0;
        return (float) (day * 2.0 + 0.5 - Math.cos(day * Math.PI) / 2.0) / 3.0F;
    }

    public float getStarBrightness(float partialTick) {
        float brightness = Mth.clamp(1.0F - (Mth.cos(getTimeOfDay(partialTick) * 6.2831855F) * 2.0F + 0.25F), 0.0F, 1.0F);
        return brightness * brightness * 0.5F;
    }
}
