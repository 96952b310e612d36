// Stand-in for Minecraft/Forge: a block state property (the 1.15 interface).
package net.minecraft.state;

import java.util.List;

public interface IProperty<T extends Comparable<T>> {
    String getName();

    Class<T> getValueClass();

    /** The allowed values, in order; the first is the base state's. */
    List<T> getAllowedValues();
}
