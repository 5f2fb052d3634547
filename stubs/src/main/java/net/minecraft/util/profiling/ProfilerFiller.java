// Stand-in for Minecraft's profiler (a reload listener's parameter; nothing is profiled here).
package net.minecraft.util.profiling;

public interface ProfilerFiller {}
