// Stand-in for Minecraft/Forge: a block state property; equal to any other of the same name, value class and values.
package net.minecraft.state;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public abstract class Property<T extends Comparable<T>> implements IProperty<T> {
    private final String name;
    private final Class<T> valueClass;
    private final List<T> values;

    protected Property(String name, Class<T> valueClass, List<T> values) {
        this.name = name;
        this.valueClass = valueClass;
        this.values = Collections.unmodifiableList(new ArrayList<>(values));
    }

    public String getName() {
        return this.name;
    }

    public Class<T> getValueClass() {
        return this.valueClass;
    }

    public List<T> getAllowedValues() {
        return this.values;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof Property)) {
            return false;
        }
        Property<?> property = (Property<?>) other;
        return this.name.equals(property.name) && this.valueClass == property.valueClass && this.values.equals(property.values);
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.name, this.valueClass, this.values);
    }

    /**
     * Prints only the name in this stub, while Minecraft's properties print the name, the value
     * class and the allowed values.
     */
    @Override
    public String toString() {
        return this.name;
    }
}
