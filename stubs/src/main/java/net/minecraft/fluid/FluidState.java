// Stand-in for Minecraft/Forge: a fluid at a level; its block is water, or air when empty.
package net.minecraft.fluid;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.tags.Tag;

public class FluidState implements IFluidState {
    private final Fluid fluid;
    private final int level;

    FluidState(Fluid fluid, int level) {
        this.fluid = fluid;
        this.level = level;
    }

    public Fluid func_206886_c() {
        return this.fluid;
    }

    public boolean func_206884_a(Tag<Fluid> tag) {
        return tag.contains(this.fluid);
    }

    public int func_206882_g() {
        return this.level;
    }

    public BlockState func_206883_i() {
        return (this.level == 0 ? Blocks.field_150350_a : Blocks.field_150355_j).func_176223_P();
    }
}
