// Stand-in for Minecraft's client level: its dimension, day time and star brightness.
package net.minecraft.client.multiplayer;

import net.minecraft.resources.ResourceKey;
import net.minecraft.util.Mth;
import net.minecraft.world.level.Level;

public class ClientLevel extends Level {
    private final ResourceKey<Level> dimension;
    private long dayTime;

    public ClientLevel(ResourceKey<Level> dimension) { this.dimension = dimension; }

    public ResourceKey<Level> dimension() { return dimension; }
    public long getDayTime() { return dayTime; }
    public void setDayTime(long dayTime) { this.dayTime = dayTime; }

    // As the overworld's: 0 at noon, 0.5 at midnight
    public float getTimeOfDay(float partialTick) {
        double day = dayTime / 24000.0 - 0.25;
        day -= Math.floor(day);
        return (float) (day * 2.0 + (0.5 - Math.cos(day * Math.PI) / 2.0)) / 3.0F;
    }

    public float getStarBrightness(float partialTick) {
        float brightness = Mth.clamp(1.0F - (Mth.cos(getTimeOfDay(partialTick) * 6.2831855F) * 2.0F + 0.25F), 0.0F, 1.0F);
        return brightness * brightness * 0.5F;
    }
}
