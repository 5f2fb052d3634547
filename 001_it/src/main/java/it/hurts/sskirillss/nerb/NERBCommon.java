/*
 * Holds the mod id as a single public constant for other classes to refer to.
 */
package it.hurts.sskirillss.nerb;

public class NERBCommon
{
    public static final String MODID = "nerb";
}
