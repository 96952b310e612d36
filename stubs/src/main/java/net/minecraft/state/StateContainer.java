// Stand-in for Minecraft/Forge: every state of a block, built once from its properties.
package net.minecraft.state;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BiFunction;

/**
 * Keeps only the base state, unlike Minecraft's, which also lists every valid state and finds
 * properties by name.
 */
public class StateContainer<O, S> {
    private final S baseState;

    private StateContainer(S baseState) {
        this.baseState = baseState;
    }

    public S func_177621_b() {
        return this.baseState;
    }

    public static class Builder<O, S> {
        private final O owner;
        private final Map<String, IProperty<?>> properties = new LinkedHashMap<>();

        public Builder(O owner) {
            this.owner = owner;
        }

        public Builder<O, S> func_206894_a(IProperty<?>... added) {
            for (IProperty<?> property : added) {
                if (!property.getName().matches("[a-z0-9_]+") || property.getAllowedValues().size() <= 1 || this.properties.containsKey(property.getName())) {
                    throw new IllegalArgumentException(this.owner + " cannot take the property " + property);
                }
                this.properties.put(property.getName(), property);
            }
            return this;
        }

        /** Makes one state for each combination of values; the factory gets the values and the shared table of all states. */
        public StateContainer<O, S> create(BiFunction<Map<IProperty<?>, Comparable<?>>, Map<Map<IProperty<?>, Comparable<?>>, S>, S> factory) {
            List<Map<IProperty<?>, Comparable<?>>> combinations = Collections.singletonList(new LinkedHashMap<>());
            for (IProperty<?> property : this.properties.values()) {
                List<Map<IProperty<?>, Comparable<?>>> longer = new ArrayList<>();
                for (Map<IProperty<?>, Comparable<?>> combination : combinations) {
                    for (Comparable<?> value : property.getAllowedValues()) {
                        Map<IProperty<?>, Comparable<?>> next = new LinkedHashMap<>(combination);
                        next.put(property, value);
                        longer.add(next);
                    }
                }
                combinations = longer;
            }
            Map<Map<IProperty<?>, Comparable<?>>, S> table = new HashMap<>();
            for (Map<IProperty<?>, Comparable<?>> combination : combinations) {
                table.put(combination, factory.apply(Collections.unmodifiableMap(combination), table));
            }
            return new StateContainer<>(table.get(combinations.get(0)));
        }
    }
}
