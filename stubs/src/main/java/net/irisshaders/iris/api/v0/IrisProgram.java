// Stand-in: Iris's shader programs.
package net.irisshaders.iris.api.v0;

public enum IrisProgram { TEXTURED, SKY_TEXTURED }
