package it.hurts.shatterbyte.stellara.client.sky.content;

import it.hurts.shatterbyte.stellara.client.sky.math.SkyPoint;
import it.hurts.shatterbyte.stellara.client.sky.render.SkyGeometry;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.util.RandomSource;

import org.joml.Vector3f;

public final class StarClusters {
    // About one cluster per this many stars
    private static final int STARS_PER_CLUSTER = 64;
    // Share of the stars that gather in clusters, the rest spread evenly
    private static final float CLUSTERED = 0.5F;

    private final List<Cluster> clusters;

    private StarClusters(List<Cluster> clusters) {
        this.clusters = clusters;
    }

    public static StarClusters make(int count, RandomSource random) {
        List<Cluster> clusters = new ArrayList<>();
        while (clusters.size() < Math.max(1, count / STARS_PER_CLUSTER)) {
            Vector3f center = direction(random);
            if (center != null) {
                clusters.add(new Cluster(center, 0.1F + random.nextFloat() * 0.2F));
            }
        }
        return new StarClusters(clusters);
    }

    // A point on the sky sphere, or null when the draw is thrown away
    public SkyPoint sample(RandomSource random) {
        Vector3f point = direction(random);
        if (point == null) {
            return null;
        }
        if (random.nextFloat() < CLUSTERED) {
            Cluster cluster = clusters.get(random.nextInt(clusters.size()));
            point.mul(cluster.spread()).add(cluster.center()).normalize();
        }
        point.mul(SkyGeometry.RADIUS);
        return new SkyPoint(point.x, point.y, point.z);
    }

    // A direction even over the sphere: a point of the cube kept only inside the unit ball, away from its centre
    private static Vector3f direction(RandomSource random) {
        Vector3f point = new Vector3f(random.nextFloat() * 2.0F - 1.0F, random.nextFloat() * 2.0F - 1.0F, random.nextFloat() * 2.0F - 1.0F);
        float length = point.length();
        return length > 1.0F || length < 0.01F ? null : point.div(length);
    }

    private record Cluster(Vector3f center, float spread) {
    }
}
