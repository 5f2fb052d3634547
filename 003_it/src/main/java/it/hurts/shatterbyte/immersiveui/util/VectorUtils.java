package it.hurts.shatterbyte.immersiveui.util;

import org.joml.Vector2f;

public class VectorUtils {
    // Turns a copy of the vector by the given degrees; on screen (y down) positive turns clockwise.
    public static Vector2f rotate(Vector2f vector, float degrees) {
        float radians = (float) Math.toRadians(degrees);
        float cos = (float) Math.cos(radians);
        float sin = (float) Math.sin(radians);
        return new Vector2f(vector.x * cos - vector.y * sin, vector.x * sin + vector.y * cos);
    }
}
