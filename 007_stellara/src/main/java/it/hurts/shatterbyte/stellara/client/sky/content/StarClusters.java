/*
 * Picks star positions on the sky sphere with some clumping. make fixes the cluster centres once.
 * Each sample draws a random direction, pulls half of them near one of the centres, then scales
 * the result to the sky radius.
 */
package it.hurts.shatterbyte.stellara.client.sky.content;

import it.hurts.shatterbyte.stellara.client.sky.math.SkyPoint;
import it.hurts.shatterbyte.stellara.client.sky.render.SkyGeometry;
import java.util.*;
import java.util.stream.Stream;
import net.minecraft.world.level.levelgen.LegacyRandomSource;
import org.joml.Vector3f;

public record StarClusters(List<Vector3f> centers) {
    public static StarClusters make(int count, LegacyRandomSource random) {
        // One centre per 64 stars, with at least one: 50 stars give 1 centre and 200 give 3.
        // Rejected draws are retried until there are enough.
        return new StarClusters(Stream.generate(() -> direction(random)).filter(Objects::nonNull).limit(Math.max(1, count / 64)).toList());
    }

    // Null: a draw to throw away
    public SkyPoint sample(LegacyRandomSource random) {
        var point = direction(random);
        if (point == null) {
            return null;
        }
        if (random.nextFloat() < 0.5F) {
            // A fifth-length offset added to the centre and renormalized lands close to that
            // centre.
            point.mul(0.2F).add(centers.get(random.nextInt(centers.size()))).normalize();
        }
        point.mul(SkyGeometry.RADIUS);
        return new SkyPoint(point.x, point.y, point.z);
    }

    // Even over the sphere: a cube's point, kept inside the unit ball
    private static Vector3f direction(LegacyRandomSource random) {
        var point = new Vector3f(random.nextFloat(), random.nextFloat(), random.nextFloat()).mul(2.0F).sub(1.0F, 1.0F, 1.0F);
        float length = point.length();
        // Points outside the ball are rejected to keep directions even, and points near the origin
        // are rejected because their direction is unreliable.
        return length > 1.0F || length < 0.01F ? null : point.div(length);
    }
}
