// Stand-in for Minecraft's list that holds no nulls (getFirst serves the Java 21 call on JDK 17).
package net.minecraft.core;

import java.util.ArrayList;

public class NonNullList<E> extends ArrayList<E> {
    public static <E> NonNullList<E> create() { return new NonNullList<>(); }
    public E getFirst() { return get(0); }
}
