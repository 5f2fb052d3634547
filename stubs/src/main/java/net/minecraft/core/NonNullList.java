// Stand-in: Minecraft's list, with Java 21's getFirst for JDK 17.
package net.minecraft.core;

import java.util.ArrayList;

public class NonNullList<E> extends ArrayList<E> {
    public E getFirst() { return get(0); }
}
