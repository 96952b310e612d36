// Stand-in for Minecraft/Forge: the block and item registries. A registered BlockItem is its block's item.
package net.minecraftforge.registries;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;

public class ForgeRegistries {
    public static final IForgeRegistry<Block> BLOCKS = new Registry<>(Block.class);
    public static final IForgeRegistry<Item> ITEMS = new Registry<>(Item.class);

    private static class Registry<V extends ForgeRegistryEntry<V>> implements IForgeRegistry<V> {
        private final Class<V> type;
        private final Map<ResourceLocation, V> entries = new LinkedHashMap<>();

        Registry(Class<V> type) {
            this.type = type;
        }

        public Class<V> getRegistrySuperType() {
            return this.type;
        }

        public void register(V value) {
            ResourceLocation name = value.getRegistryName();
            if (name == null || this.entries.containsKey(name)) {
                throw new IllegalArgumentException("Cannot register " + value + " under the name " + name);
            }
            this.entries.put(name, value);
            if (value instanceof BlockItem) {
                Item.field_179220_a.put(((BlockItem) value).func_179223_d(), (Item) value);
            }
        }

        public V getValue(ResourceLocation name) {
            // An unknown name gives null in this stub, unlike Forge, whose block and item
            // registries return their default entry, air, for a name that is not registered.
            return this.entries.get(name);
        }

        public Collection<V> getValues() {
            return this.entries.values();
        }
    }
}
