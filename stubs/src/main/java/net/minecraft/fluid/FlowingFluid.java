// Stand-in for Minecraft/Forge: a fluid with a still source state; the empty fluid's is empty, level 0.
package net.minecraft.fluid;

public class FlowingFluid extends Fluid {
    private final IFluidState stillState;

    FlowingFluid(boolean empty) {
        this.stillState = new FluidState(this, empty ? 0 : 8);
    }

    /**
     * Ignores falling, unlike Minecraft.
     */
    public IFluidState func_207204_a(boolean falling) {
        return this.stillState;
    }
}
