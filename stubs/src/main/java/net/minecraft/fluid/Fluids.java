// Stand-in for Minecraft/Forge: the vanilla fluids used here.
package net.minecraft.fluid;

public class Fluids {
    public static final FlowingFluid field_204541_a = new FlowingFluid(true);
    public static final FlowingFluid field_204546_a = new FlowingFluid(false);
}
