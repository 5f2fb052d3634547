/*
 * A point in sky space around the viewer; the points built here lie at the sky radius of 100.
 */
package it.hurts.shatterbyte.stellara.client.sky.math;

public record SkyPoint(float x, float y, float z) {}
