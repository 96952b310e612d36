/*
 * Base block for two-block steep roof pieces: the placed block becomes the bottom half, and a copy
 * marked TOP is written one block above it. Placement is refused unless there is room above.
 * Breaking either half clears the other, leaving water where that half held a water source.
 * Waterlogging is kept as a state flag and turned into still water by the fluid query, so
 * subclasses only need to supply shapes.
 */
package com.dortazo.kikoz.objects.multiblocks;

import com.dortazo.kikoz.objects.roofs.RoofBase;

import net.minecraft.block.Block;
import net.minecraft.block.BlockRenderType;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.HorizontalBlock;
import net.minecraft.block.IWaterLoggable;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.fluid.Fluids;
import net.minecraft.fluid.IFluidState;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.item.ItemStack;
import net.minecraft.state.BooleanProperty;
import net.minecraft.state.EnumProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.state.properties.BlockStateProperties;
import net.minecraft.tags.FluidTags;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class SteepRoof extends RoofBase implements IWaterLoggable {
    /**
     * Tells the two stacked blocks apart, and getBottomPos uses it to find the lower block from
     * either one.
     */
    public static final EnumProperty<LowerRoofParts> HALF = EnumProperty.func_177709_a("half", LowerRoofParts.class);
    protected static final BooleanProperty WATERLOGGED = BlockStateProperties.field_208198_y;

    public SteepRoof(Properties properties){
        super(properties);
        this.func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(HALF, LowerRoofParts.BOTTOM).func_206870_a(HorizontalBlock.field_185512_D, Direction.NORTH).func_206870_a(WATERLOGGED, false));

    }

    public SteepRoof() {
        // Wood material and sound, hardness 1.0 and blast resistance 50.
        super(Properties.func_200945_a(Material.field_151575_d).func_200947_a(SoundType.field_185848_a).func_200948_a(1.0f, 50.0f));
    }

    @Override
    public BlockRenderType func_149645_b(BlockState state) { return BlockRenderType.MODEL; }

    @Override
    public int getHarvestLevel(BlockState state) { return 1; }

    // Places the top half directly above the placed bottom half
    public void func_180633_a(World world, BlockPos pos, BlockState state, LivingEntity placer, ItemStack stack) {
        // The copy keeps this block's facing. It is waterlogged only when the fluid above is still
        // water, so flowing water above gives a dry top half. Flag 3 updates both neighbours and
        // clients.
        if(placer != null){
            IFluidState fluidState = world.func_204610_c(pos.func_177984_a());
            world.func_180501_a(pos.func_177984_a(), state.func_206870_a(HALF, LowerRoofParts.TOP).func_206870_a(WATERLOGGED, fluidState.func_206886_c() == Fluids.field_204546_a), 3);
        }
    }

    /**
     * Finds the bottom half from the broken block, then the top half one above it. It clears each
     * of them that is still this block and is not the one being broken. Breaking a top at y 65,
     * for example, clears the bottom at y 64 and skips y 65. The parent call runs last.
     */
    @Override
    public void func_176208_a(World world, BlockPos pos, BlockState state, PlayerEntity player) {
        Direction direction = state.func_177229_b(HorizontalBlock.field_185512_D);
        BlockPos bottomPos = getBottomPos(pos, state.func_177229_b(HALF), direction);
        BlockState halfState = world.func_180495_p(bottomPos);
        if (halfState.func_177230_c() == this && !pos.equals(bottomPos)) {
            removeHalf(world, bottomPos, halfState);
        }
        BlockPos topPos = getTopPos(bottomPos, direction);
        halfState = world.func_180495_p(topPos);
        if (halfState.func_177230_c() == this && !pos.equals(topPos)) {
            removeHalf(world, topPos, halfState);
        }
        super.func_176208_a(world, pos, state, player);
    }

    /**
     * With only a default case, the facing is ignored and the top is always one block up.
     */
    private BlockPos getTopPos(BlockPos pos, Direction facing) {
        switch(facing){
            default:
                return pos.func_177984_a();
        }
    }

    /**
     * A TOP half returns the block one below, and the facing plays no part here either.
     */
    private BlockPos getBottomPos(BlockPos pos, LowerRoofParts half, Direction facing) {
        if (half == LowerRoofParts.BOTTOM) {
            return pos;
        }
        switch(facing){
            default:
                return pos.func_177977_b();
        }

    }

    // Replaces the other half with its water source if waterlogged, otherwise with air
    private void removeHalf(World world, BlockPos pos, BlockState state) {
        IFluidState fluidState = world.func_204610_c(pos);
        if (fluidState.func_206886_c() == Fluids.field_204546_a){
            // Flag 35 is the 3 used at placement plus 32, which stops neighbour reactions from
            // spawning drops. Flowing water fails the check above, so it is replaced with air.
            world.func_180501_a(pos, fluidState.func_206883_i(), 35);
        } else{
            world.func_180501_a(pos, Blocks.field_150350_a.func_176223_P(), 35);
        }
    }

    /**
     * Faces the block opposite the player's horizontal facing. It returns null, which cancels
     * placement, unless both halves are below y 255 and the block above can be replaced, so a
     * bottom at y 254 fails. The block is waterlogged only if its own position holds water at
     * level 8.
     */
    @Override
    public BlockState func_196258_a(BlockItemUseContext context) {
        IFluidState fluidState = context.func_195991_k().func_204610_c(context.func_195995_a());
        BlockPos pos = context.func_195995_a();
        BlockPos topPos = getTopPos(pos, context.func_195992_f().func_176734_d());
        return pos.func_177956_o() < 255 && topPos.func_177956_o() < 255 && context.func_195991_k().func_180495_p(pos.func_177984_a()).func_196953_a(context) ? this.func_176223_P().func_206870_a(HorizontalBlock.field_185512_D, context.func_195992_f().func_176734_d()).func_206870_a(HALF, LowerRoofParts.BOTTOM).func_206870_a(WATERLOGGED, fluidState.func_206884_a(FluidTags.field_206959_a) && fluidState.func_206882_g() == 8) : null;
    }

    /**
     * A waterlogged state reports still water that is not falling, and any other state defers to
     * the parent.
     */
    @Override
    public IFluidState func_204507_t(BlockState state) {
        return state.func_177229_b(WATERLOGGED) ? Fluids.field_204546_a.func_207204_a(false) : super.func_204507_t(state);
    }

    /**
     * All three properties must be registered here, or the with calls in the constructor and in
     * placement fail on an unknown property.
     */
    @Override
    protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
        builder.func_206894_a(HALF, HorizontalBlock.field_185512_D, WATERLOGGED);
    }
}
