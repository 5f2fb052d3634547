package it.hurts.shatterbyte.stellara.client.sky.content;

import it.hurts.shatterbyte.stellara.client.sky.math.SkyPoint;
import it.hurts.shatterbyte.stellara.client.sky.render.SkyGeometry;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.level.levelgen.LegacyRandomSource;

import org.joml.Vector3f;

public final class StarClusters {
    private final List<Vector3f> centers = new ArrayList<>();

    public static StarClusters make(int count, LegacyRandomSource random) {
        StarClusters clusters = new StarClusters();
        while (clusters.centers.size() < Math.max(1, count / 64)) {
            Vector3f center = direction(random);
            if (center != null) {
                clusters.centers.add(center);
            }
        }
        return clusters;
    }

    // A point of the sky sphere, half of them near a cluster; null for a draw to throw away
    public SkyPoint sample(LegacyRandomSource random) {
        Vector3f point = direction(random);
        if (point == null) {
            return null;
        }
        if (random.nextFloat() < 0.5F) {
            point.mul(0.2F).add(centers.get(random.nextInt(centers.size()))).normalize();
        }
        point.mul(SkyGeometry.RADIUS);
        return new SkyPoint(point.x, point.y, point.z);
    }

    // Even over the sphere: a point of the cube, kept only inside the unit ball
    private static Vector3f direction(LegacyRandomSource random) {
        Vector3f point = new Vector3f(random.nextFloat(), random.nextFloat(), random.nextFloat()).mul(2.0F).sub(1.0F, 1.0F, 1.0F);
        float length = point.length();
        return length > 1.0F || length < 0.01F ? null : point.div(length);
    }
}
