package it.hurts.shatterbyte.shatterlib;

import lombok.Getter;

public class ShatterLibClient {
    private static long lastFrame = System.nanoTime();

    // Seconds between the last two frames.
    @Getter
    private static float deltaTime;

    public static void init() {
        lastFrame = System.nanoTime();
        ShatterLib.LOGGER.info("ShatterLib client initialized");
    }

    public static void onFrame() {
        long now = System.nanoTime();
        deltaTime = (now - lastFrame) / 1e9f;
        lastFrame = now;
    }
}
