/*
 * rotate turns a copy of the vector by the given degrees with a 2D rotation matrix and leaves the
 * input unchanged; for example, (0, -1) at 90 degrees gives (1, 0).
 */
package it.hurts.shatterbyte.immersiveui.util;

import org.joml.Matrix2f;
import org.joml.Vector2f;

public class VectorUtils {
    public static Vector2f rotate(Vector2f vector, float degrees) { return new Matrix2f().rotation((float) Math.toRadians(degrees)).transform(vector, new Vector2f()); }
}
