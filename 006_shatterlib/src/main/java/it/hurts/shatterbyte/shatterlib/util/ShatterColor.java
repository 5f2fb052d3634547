/*
 * A packed ARGB colour whose lerp blends each 8-bit channel separately and rounds, so alpha FF
 * faded toward 00 at 0.2 gives 204, which is CC.
 */
package it.hurts.shatterbyte.shatterlib.util;

public record ShatterColor(int argb) {
    public static final ShatterColor WHITE = new ShatterColor(0xFFFFFFFF);

    public ShatterColor lerp(ShatterColor other, float t) {
        int result = 0;
        for (int shift = 0; shift < 32; shift += 8) {
            int from = argb >>> shift & 0xFF, to = other.argb >>> shift & 0xFF;
            result |= Math.round(from + (to - from) * t) << shift;
        }
        return new ShatterColor(result);
    }
}
