/*
 * Measures the time between frames: each onFrame call stores the seconds since the previous call,
 * so a gap of 16,666,667 ns gives about 0.0167.
 */
package it.hurts.shatterbyte.shatterlib;

import lombok.*;

public class ShatterLibClient {
    /**
     * lastFrame starts when the class loads, so the first delta spans from then.
     */
    private static long lastFrame = System.nanoTime();

    @Getter
    @Setter
    private static float deltaTime;

    public static void init() { ShatterLib.LOGGER.info("ShatterLib client initialized"); }

    public static void onFrame() {
        long now = System.nanoTime();
        deltaTime = (now - lastFrame) / 1e9f;
        lastFrame = now;
    }
}
