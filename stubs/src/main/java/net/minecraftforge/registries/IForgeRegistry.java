// Stand-in for Minecraft/Forge: a registry of named things; getValues() and getValue() serve the stand-in host and tests.
package net.minecraftforge.registries;

import java.util.Collection;

import net.minecraft.util.ResourceLocation;

/**
 * Unlike Forge's interface, this one is not Iterable.
 */
public interface IForgeRegistry<V extends ForgeRegistryEntry<V>> {
    Class<V> getRegistrySuperType();

    void register(V value);

    V getValue(ResourceLocation name);

    Collection<V> getValues();
}
