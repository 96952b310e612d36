// Stand-in for Minecraft/Forge: a world of block states that answers fluids from them and keeps the fluid
// ticks, events and sounds asked of it. Plain-named members serve the stand-in host and tests.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.fluid.Fluid;
import net.minecraft.fluid.IFluidState;
import net.minecraft.util.Direction;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.biome.Biome;

public abstract class World implements IWorld {
    public final Random field_73012_v = new Random();
    protected final Map<BlockPos, BlockState> blocks = new HashMap<>();
    public final List<BlockPos> scheduledFluidTicks = new ArrayList<>();
    public final List<Integer> playedEvents = new ArrayList<>();
    public final List<SoundEvent> playedSounds = new ArrayList<>();
    public boolean raining;
    public Biome biome = new Biome(0.8F);

    public BlockState func_180495_p(BlockPos pos) {
        return this.blocks.getOrDefault(pos, Blocks.field_150350_a.func_176223_P());
    }

    public IFluidState func_204610_c(BlockPos pos) {
        BlockState state = func_180495_p(pos);
        return state.func_177230_c().func_204507_t(state);
    }

    /**
     * Sets a state: the old block hears it is replaced, the new one that it is added; flag 1 tells the
     * neighbours' neighborChanged, and unless flag 16 each neighbour's updatePostPlacement may change it.
     */
    public boolean func_180501_a(BlockPos pos, BlockState state, int flags) {
        // Any position is accepted here, unlike Minecraft, which returns false outside the build
        // height.
        BlockState old = func_180495_p(pos);
        if (old == state) {
            return false;
        }
        this.blocks.put(pos, state);
        old.func_196947_b(this, pos, state, false);
        state.func_177230_c().func_220082_b(state, this, pos, old, false);
        for (Direction direction : Direction.values()) {
            BlockPos neighbourPos = pos.func_177972_a(direction);
            BlockState neighbour = func_180495_p(neighbourPos);
            if ((flags & 1) != 0) {
                neighbour.func_215697_a(this, neighbourPos, state.func_177230_c(), pos, false);
            }
            if ((flags & 16) == 0) {
                BlockState updated = neighbour.func_177230_c().func_196271_a(neighbour, direction.func_176734_d(), state, this, neighbourPos, pos);
                func_180501_a(neighbourPos, updated, flags & ~1);
            }
        }
        return true;
    }

    public boolean func_175656_a(BlockPos pos, BlockState state) {
        return func_180501_a(pos, state, 3);
    }

    public ITickList<Fluid> func_205219_F_() {
        // Only the position is kept here; fluid and delay are dropped and the tick never runs,
        // unlike Minecraft, which ticks the fluid later.
        return (pos, fluid, delay) -> this.scheduledFluidTicks.add(pos);
    }

    /** It rains at a position while it rains and nothing stands at or above it. */
    public boolean func_175727_C(BlockPos pos) {
        BlockPos top = topBlock(pos.func_177958_n(), pos.func_177952_p());
        // Biome and temperature are ignored here, unlike Minecraft, which needs the biome to rain
        // rather than snow.
        return this.raining && (top == null || top.func_177956_o() < pos.func_177956_o());
    }

    /** The highest block that is not air in the column at x, z, or null. */
    protected BlockPos topBlock(int x, int z) {
        BlockPos top = null;
        for (Map.Entry<BlockPos, BlockState> entry : this.blocks.entrySet()) {
            BlockPos pos = entry.getKey();
            if (pos.func_177958_n() == x && pos.func_177952_p() == z && entry.getValue().func_177230_c() != Blocks.field_150350_a
                    && (top == null || pos.func_177956_o() > top.func_177956_o())) {
                top = pos;
            }
        }
        return top;
    }

    public Biome func_226691_t_(BlockPos pos) {
        return this.biome;
    }

    public void func_217379_c(int type, BlockPos pos, int data) {
        this.playedEvents.add(type);
    }

    public void func_184134_a(double x, double y, double z, SoundEvent sound, SoundCategory category, float volume, float pitch, boolean distanceDelay) {
        this.playedSounds.add(sound);
    }

    /** The client's display tick of the block at a position. */
    public void animateTick(BlockPos pos, Random random) {
        BlockState state = func_180495_p(pos);
        state.func_177230_c().func_180655_c(state, this, pos, random);
    }
}
