/*
 * An RGB colour as three floats, taken from a definition's first three color entries and passed on
 * to vertices.
 */
package it.hurts.shatterbyte.stellara.client.sky.math;

public record SkyColor(float r, float g, float b) {}
