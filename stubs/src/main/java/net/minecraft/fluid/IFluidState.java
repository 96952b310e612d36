// Stand-in for Minecraft/Forge: the fluid in a block (the 1.15 interface).
package net.minecraft.fluid;

import net.minecraft.block.BlockState;
import net.minecraft.tags.Tag;

public interface IFluidState {
    Fluid func_206886_c();

    boolean func_206884_a(Tag<Fluid> tag);

    int func_206882_g();

    BlockState func_206883_i();
}
