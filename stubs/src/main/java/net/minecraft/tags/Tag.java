// Stand-in for Minecraft/Forge: a named set of things.
package net.minecraft.tags;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

public class Tag<T> {
    private final Set<T> members;

    @SafeVarargs
    public Tag(T... members) {
        this.members = new HashSet<>(Arrays.asList(members));
    }

    public boolean contains(T thing) {
        return this.members.contains(thing);
    }
}
