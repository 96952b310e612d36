// Stand-in for Minecraft/Forge: the server's world, which ticks blocks at random and rains on them.
package net.minecraft.world.server;

import net.minecraft.block.BlockState;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class ServerWorld extends World {
    /** A random tick of the block at a position, if it ticks randomly. */
    public void randomTick(BlockPos pos) {
        BlockState state = func_180495_p(pos);
        if (state.func_177230_c().func_149653_t(state)) {
            state.func_177230_c().func_225542_b_(state, this, pos, this.field_73012_v);
        }
    }

    /** While it rains, the top block of the column at x, z is rained on. */
    public void rainTick(int x, int z) {
        BlockPos top = topBlock(x, z);
        if (this.raining && top != null) {
            func_180495_p(top).func_177230_c().func_176224_k(this, top);
        }
    }
}
