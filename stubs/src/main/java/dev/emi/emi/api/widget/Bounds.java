// Stand-in: EMI's screen rectangle.
package dev.emi.emi.api.widget;

public record Bounds() {}
