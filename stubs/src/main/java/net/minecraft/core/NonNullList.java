// Stand-in for Minecraft's list (getFirst serves a Java 21 call on JDK 17).
package net.minecraft.core;

import java.util.ArrayList;

public class NonNullList<E> extends ArrayList<E> {
    public E getFirst() { return get(0); }
}
