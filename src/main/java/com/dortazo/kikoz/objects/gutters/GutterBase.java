/*
 * Defines a waterloggable block with a horizontal FACING whose shape is a 4 by 4 strip at y 11 to
 * 15 running along one edge of its cell, with the edge chosen by FACING. Placement takes FACING
 * from the placing context's direction. It sets WATERLOGGED only when the target position already
 * holds water at level 8. Later neighbour updates on a waterlogged state schedule a water tick,
 * and the fluid query then reports water. Rotation rewrites FACING only. FACING and WATERLOGGED
 * must be registered before GutterBase(Properties) sets the default state, and the registration
 * override does this because Block's constructor calls it first.
 */
package com.dortazo.kikoz.objects.gutters;

import net.minecraft.block.Block;
import net.minecraft.block.BlockRenderType;
import net.minecraft.block.BlockState;
import net.minecraft.block.HorizontalBlock;
import net.minecraft.block.IWaterLoggable;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.fluid.Fluids;
import net.minecraft.fluid.IFluidState;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.pathfinding.PathType;
import net.minecraft.state.BooleanProperty;
import net.minecraft.state.DirectionProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.state.properties.BlockStateProperties;
import net.minecraft.tags.FluidTags;
import net.minecraft.util.Direction;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.shapes.ISelectionContext;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraftforge.registries.ForgeRegistryEntry;

/**
 * Base for the rain gutter blocks in this package. They override its shapes, placement and state
 * registration, but inherit rotation, render type, harvest level and the path check.
 */
public class GutterBase extends Block implements IWaterLoggable {
    /**
     * Calls Block's constructor directly, so unlike the Properties constructor it does not set the
     * WATERLOGGED=false, FACING=NORTH default state.
     */
    public GutterBase() { super(Properties.func_200945_a(Material.field_151573_f).func_200947_a(SoundType.field_185852_e).func_200948_a(1.25f, 3.5f)); }
    public GutterBase(Properties properties) {
        super(properties);
        // Starts from the container's base state and sets both properties, so a new block is dry
        // and faces NORTH. Setting a property missing from the container would throw, so
        // registration must list both.
        this.func_180632_j(this.field_176227_L.func_177621_b()
                .func_206870_a(WATERLOGGED, false)
                .func_206870_a(FACING, Direction.NORTH));
    }
    /**
     * Shared with HorizontalBlock, so it holds only the four horizontal directions, and every
     * switch below covers all of them.
     */
    public static final DirectionProperty FACING = HorizontalBlock.field_185512_D;
    public static final BooleanProperty WATERLOGGED = BlockStateProperties.field_208198_y;
    public ForgeRegistryEntry<Block> variableOpacity() {
        return null;
    }

    /**
     * Arguments are min x, y, z then max x, y, z. SHAPE_WEST spans the full 16 on x, y 11 to 15
     * and z 12 to 16, a 4 by 4 channel along one side.
     */
    private static final VoxelShape SHAPE_WEST  = Block.func_208617_a(0.0, 11.0, 12.0, 16.0, 15.0, 16.0);
    private static final VoxelShape SHAPE_EAST  = Block.func_208617_a(0.0, 11.0, 0.0, 16.0, 15.0, 4.0);
    /**
     * NORTH and SOUTH run along z instead, at x 0 to 4 and x 12 to 16.
     */
    private static final VoxelShape SHAPE_NORTH = Block.func_208617_a(0.0, 11.0, 0.0, 4.0, 15.0, 16.0);
    private static final VoxelShape SHAPE_SOUTH = Block.func_208617_a(12.0, 11.0, 0.0, 16.0, 15.0, 16.0);

    @Override
    public VoxelShape func_220053_a(BlockState state, IBlockReader blockReader, BlockPos pos, ISelectionContext selectionContext) {
        // FACING has only horizontal values, so the default branch is reached only for NORTH.
        switch(state.func_177229_b(FACING)) {
            case WEST: return SHAPE_WEST;
            case EAST: return SHAPE_EAST;
            case SOUTH: return SHAPE_SOUTH;
            default: return SHAPE_NORTH;
        }
    }
    /**
     * Same mapping as the shape method, with the default moved to SOUTH. With four horizontal
     * values, both methods give the same shape for each facing.
     */
    public VoxelShape getBoundingBox(BlockState state, BlockPos pos) {
        switch(state.func_177229_b(FACING)) {
            case WEST: return SHAPE_WEST;
            case EAST: return SHAPE_EAST;
            case NORTH: return SHAPE_NORTH;
            default: return SHAPE_SOUTH;
        }
    }
    public void onBroken(World worldIn, BlockPos pos) {
        worldIn.func_217379_c(1029, pos, 0);
    }
    @Override
    public BlockRenderType func_149645_b(BlockState iBlockState) {
        return BlockRenderType.MODEL;
    }
    @Override
    public int getHarvestLevel(BlockState state) {
        return 1;
    }
    /**
     * Joins the fixed namespace "raldario" with name as the path, so location("gutter") gives
     * raldario:gutter. Names breaking ResourceLocation's path rules make construction throw.
     */
    public static ResourceLocation location(String name) {
        return new ResourceLocation("raldario", name);
    }
    @Override
    public BlockState func_185499_a(BlockState state, Rotation rot) {
        // Only FACING changes and WATERLOGGED keeps its value. For example, a clockwise quarter
        // turn takes NORTH to EAST.
        return state.func_206870_a(FACING, rot.func_185831_a(state.func_177229_b(FACING)));
    }

    @Override
    protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
        // Runs inside Block's constructor, before GutterBase(Properties) sets the default state,
        // so both properties must be listed here.
        builder.func_206894_a(FACING, WATERLOGGED);
    }

    @Override
    public IFluidState func_204507_t(BlockState state) {
        // A waterlogged state reports water's still fluid state. Any other state defers to the
        // superclass.
        return state.func_177229_b(WATERLOGGED) ? Fluids.field_204546_a.func_207204_a(false) : super.func_204507_t(state);
    }

    @Override
    public BlockState func_196271_a(BlockState stateIn, Direction facing, BlockState facingState, IWorld worldIn, BlockPos currentPos, BlockPos facingPos) {
        // Each neighbour change on a waterlogged gutter schedules a water tick at water's own tick
        // rate, so nearby water keeps flowing. The returned state still comes from the superclass.
        if (stateIn.func_177229_b(WATERLOGGED)) {
            worldIn.func_205219_F_().func_205360_a(currentPos, Fluids.field_204546_a, Fluids.field_204546_a.func_205569_a(worldIn));
        }
        return super.func_196271_a(stateIn, facing, facingState, worldIn, currentPos, facingPos);
    }
    @Override
    public BlockState func_196258_a(BlockItemUseContext context) {
        // Reads the fluid already at the placement position before the block replaces it.
        IFluidState fluidState = context.func_195991_k().func_204610_c(context.func_195995_a());
        // WATERLOGGED is true only for a water-tagged fluid at level 8, so lower-level water
        // leaves the gutter dry. FACING is func_176734_d of the context's direction.
        return this.func_176223_P().func_206870_a(HorizontalBlock.field_185512_D, context.func_195992_f().func_176734_d())
                .func_206870_a(WATERLOGGED, fluidState.func_206884_a(FluidTags.field_206959_a) && fluidState.func_206882_g() == 8);
    }
    @Override
    public boolean func_196266_a(BlockState state, IBlockReader iBlockReader, BlockPos blockPos, PathType pathType) {
        // Returns false for every path type, whatever the state.
        return false;
    }
}
