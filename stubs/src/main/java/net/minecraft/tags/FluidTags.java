// Stand-in for Minecraft/Forge: fluid tags.
package net.minecraft.tags;

import net.minecraft.fluid.Fluid;
import net.minecraft.fluid.Fluids;

public class FluidTags {
    public static final Tag<Fluid> field_206959_a = new Tag<>(Fluids.field_204546_a);
}
