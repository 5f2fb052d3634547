/*
 * Supplies fixed constellation figures, each a list of nodes with two coordinates and a size, plus
 * links that join nodes by their index in that list. Callers fetch a figure by exact name, which
 * fails loudly on an unknown name, or derive one from a seed, so the same seed always yields the
 * same figure. Both lookups read the same immutable catalog, and the seed lookup goes through a
 * separately ordered name list.
 */
package it.hurts.shatterbyte.stellara.client.sky.content;

import java.util.List;
import java.util.Map;

public final class ConstellationShapes {
    /**
     * Keys must match NAMES exactly, and every Link index must be below its shape's node count,
     * since links refer to positions in the node list. Node coordinates here stay within about
     * -0.32 to 0.31.
     */
    private static final Map<String, Shape> CATALOG = Map.of(
            "dragon", new Shape(
                    List.of(
                            new Node(-0.30F, -0.16F, 1.0F),
                            new Node(-0.20F, -0.06F, 1.0F),
                            new Node(-0.08F, 0.00F, 1.1F),
                            new Node(0.04F, 0.05F, 1.0F),
                            new Node(0.14F, 0.13F, 1.0F),
                            new Node(0.23F, 0.21F, 1.7F),
                            new Node(0.31F, 0.17F, 0.9F),
                            new Node(0.05F, -0.11F, 1.0F)
                    ),
                    List.of(
                            new Link(0, 1),
                            new Link(1, 2),
                            new Link(2, 3),
                            new Link(3, 4),
                            new Link(4, 5),
                            new Link(5, 6),
                            new Link(2, 7)
                    )
            ),
            "phoenix", new Shape(
                    List.of(
                            new Node(0.00F, -0.22F, 1.0F),
                            new Node(0.00F, -0.05F, 1.2F),
                            new Node(0.00F, 0.12F, 1.7F),
                            new Node(-0.11F, 0.01F, 1.0F),
                            new Node(-0.27F, 0.11F, 1.1F),
                            new Node(0.11F, 0.01F, 1.0F),
                            new Node(0.27F, 0.11F, 1.1F)
                    ),
                    List.of(
                            new Link(0, 1),
                            new Link(1, 2),
                            new Link(1, 3),
                            new Link(3, 4),
                            new Link(1, 5),
                            new Link(5, 6)
                    )
            ),
            "serpent", new Shape(
                    List.of(
                            new Node(-0.32F, 0.00F, 1.0F),
                            new Node(-0.20F, 0.11F, 1.0F),
                            new Node(-0.08F, -0.03F, 1.0F),
                            new Node(0.05F, 0.11F, 1.0F),
                            new Node(0.17F, -0.03F, 1.0F),
                            new Node(0.29F, 0.09F, 1.6F)
                    ),
                    List.of(
                            new Link(0, 1),
                            new Link(1, 2),
                            new Link(2, 3),
                            new Link(3, 4),
                            new Link(4, 5)
                    )
            ),
            "warden", new Shape(
                    List.of(
                            new Node(0.00F, 0.23F, 1.5F),
                            new Node(0.00F, 0.06F, 1.1F),
                            new Node(0.00F, -0.11F, 1.0F),
                            new Node(-0.17F, 0.10F, 1.0F),
                            new Node(0.17F, 0.10F, 1.0F),
                            new Node(-0.11F, -0.25F, 1.0F),
                            new Node(0.11F, -0.25F, 1.0F)
                    ),
                    List.of(
                            new Link(0, 1),
                            new Link(1, 2),
                            new Link(1, 3),
                            new Link(1, 4),
                            new Link(2, 5),
                            new Link(2, 6)
                    )
            ),
            "sigil", new Shape(
                    List.of(
                            new Node(0.00F, 0.24F, 1.2F),
                            new Node(0.23F, 0.00F, 1.2F),
                            new Node(0.00F, -0.24F, 1.2F),
                            new Node(-0.23F, 0.00F, 1.2F),
                            new Node(0.00F, 0.00F, 1.8F)
                    ),
                    List.of(
                            new Link(0, 1),
                            new Link(1, 2),
                            new Link(2, 3),
                            new Link(3, 0),
                            new Link(0, 2),
                            new Link(1, 3)
                    )
            )
    );

    /**
     * Map.of gives no defined iteration order, so this list fixes the order bySeed uses and the
     * names printed in the error message; a shape added to CATALOG but not here can never be
     * picked by bySeed.
     */
    private static final List<String> NAMES = List.of("dragon", "phoenix", "serpent", "warden", "sigil");

    private ConstellationShapes() {
    }

    public static Shape byName(String name) {
        Shape shape = CATALOG.get(name);
        // An unknown name throws instead of returning null, and the message lists every accepted
        // name.
        if (shape == null) {
            throw new IllegalArgumentException("Unknown constellation shape: " + name + " (available: " + NAMES + ")");
        }
        return shape;
    }

    public static Shape bySeed(long seed) {
        // floorMod keeps the index in 0..4 even for negative seeds: seed -3 gives 2 and seed 7
        // gives 2, both selecting serpent.
        return CATALOG.get(NAMES.get(Math.floorMod(seed, NAMES.size())));
    }

    /**
     * Links are index pairs into nodes, so reordering nodes changes which points a link joins.
     */
    public record Shape(List<Node> nodes, List<Link> links) {
    }

    /**
     * Across the catalog, size values range from 0.9 to 1.8.
     */
    public record Node(float u, float v, float size) {
    }

    /**
     * from and to are positions in the owning shape's node list, not node identities.
     */
    public record Link(int from, int to) {
    }
}
