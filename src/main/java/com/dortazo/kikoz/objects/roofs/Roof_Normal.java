/*
 * Defines a waterloggable roof block that takes a facing, a stair-style corner shape and a water
 * flag, and hands most world events on to the block state it was built with. On placement, the
 * facing comes from the player and the water flag from the fluid already there. The shape is then
 * derived from neighbouring roofs and re-derived whenever a horizontal neighbour changes, and the
 * roofing hammer can cycle it by hand. The outline is looked up by turning shape and facing into a
 * table index, then into a four-bit corner mask, then into a precomputed array of merged boxes.
 * Every delegating method fetches the model state afresh through the supplier on each call.
 */
package com.dortazo.kikoz.objects.roofs;

import com.dortazo.kikoz.init.ItemInit;

import java.util.Random;
import java.util.function.Supplier;
import java.util.stream.IntStream;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.HorizontalBlock;
import net.minecraft.block.IWaterLoggable;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.fluid.Fluids;
import net.minecraft.fluid.IFluidState;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.pathfinding.PathType;
import net.minecraft.state.BooleanProperty;
import net.minecraft.state.DirectionProperty;
import net.minecraft.state.EnumProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.state.properties.BlockStateProperties;
import net.minecraft.state.properties.StairsShape;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.Mirror;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.shapes.ISelectionContext;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.util.math.shapes.VoxelShapes;
import net.minecraft.world.Explosion;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

/**
 * Roofs only join into corners with other instances of this class, through isBlockStairs, not with
 * other stair blocks.
 */
public class Roof_Normal extends Block implements IWaterLoggable
{
    public static final DirectionProperty FACING = HorizontalBlock.field_185512_D;
    public static final EnumProperty<StairsShape> SHAPE = BlockStateProperties.field_208146_au;
    public static final BooleanProperty WATERLOGGED = BlockStateProperties.field_208198_y;
    /**
     * Boxes are given as two opposite corners on a 0 to 16 grid per axis; the bottom slab starts
     * at 0.01 rather than 0.
     */
    protected static final VoxelShape AABB_SLAB_TOP = Block.func_208617_a(0.0D, 8.0D, 0.0D, 16.0D, 16.0D, 16.0D);
    protected static final VoxelShape AABB_SLAB_BOTTOM = Block.func_208617_a(0.0D, 0.01D, 0.0D, 16.0D, 8.0D, 16.0D);
    /**
     * The eight corner boxes split the block into half-size cubes: the first four span y 0 to 8,
     * the last four span y 8 to 16, each taking one x half and one z half.
     */
    protected static final VoxelShape NWD_CORNER = Block.func_208617_a(0.0D, 0.0D, 0.0D, 8.0D, 8.0D, 8.0D);
    protected static final VoxelShape SWD_CORNER = Block.func_208617_a(0.0D, 0.0D, 8.0D, 8.0D, 8.0D, 16.0D);
    protected static final VoxelShape NED_CORNER = Block.func_208617_a(8.0D, 0.0D, 0.0D, 16.0D, 8.0D, 8.0D);
    protected static final VoxelShape SED_CORNER = Block.func_208617_a(8.0D, 0.0D, 8.0D, 16.0D, 8.0D, 16.0D);
    protected static final VoxelShape NWU_CORNER = Block.func_208617_a(0.0D, 8.0D, 0.0D, 8.0D, 16.0D, 8.0D);
    protected static final VoxelShape SWU_CORNER = Block.func_208617_a(0.0D, 8.0D, 8.0D, 8.0D, 16.0D, 16.0D);
    protected static final VoxelShape NEU_CORNER = Block.func_208617_a(8.0D, 8.0D, 0.0D, 16.0D, 16.0D, 8.0D);
    protected static final VoxelShape SEU_CORNER = Block.func_208617_a(8.0D, 8.0D, 8.0D, 16.0D, 16.0D, 16.0D);
    /**
     * Each array holds 16 shapes, indexed by a four-bit corner mask.
     */
    protected static final VoxelShape[] SLAB_TOP_SHAPES = makeShapes(AABB_SLAB_BOTTOM, NWU_CORNER, NEU_CORNER, SWU_CORNER, SEU_CORNER);
    protected static final VoxelShape[] SLAB_BOTTOM_SHAPES = makeShapes(AABB_SLAB_BOTTOM, NWU_CORNER, NEU_CORNER, SWU_CORNER, SEU_CORNER);

    /**
     * Streams the masks 0 to 15 through combineShapes, so each array index equals the mask that
     * built the shape stored there.
     */
    private static VoxelShape[] makeShapes(VoxelShape slabShape, VoxelShape nwCorner, VoxelShape neCorner, VoxelShape swCorner, VoxelShape seCorner) {
        return IntStream.range(0, 16).mapToObj((bits) -> {
            return combineShapes(bits, slabShape, nwCorner, neCorner, swCorner, seCorner);
        }).toArray((size) -> {
            return new VoxelShape[size];
        });
    }

    /**
     * Bit 1 adds nwCorner, 2 adds neCorner, 4 adds swCorner and 8 adds seCorner to the slab; for
     * example mask 12 (8 + 4) yields the slab plus the two south corners, and mask 0 yields the
     * slab alone.
     */
    private static VoxelShape combineShapes(int bitfield, VoxelShape slabShape, VoxelShape nwCorner, VoxelShape neCorner, VoxelShape swCorner, VoxelShape seCorner) {
        VoxelShape voxelshape = slabShape;
        if ((bitfield & 1) != 0) {
            voxelshape = VoxelShapes.func_197872_a(slabShape, nwCorner);
        }

        if ((bitfield & 2) != 0) {
            voxelshape = VoxelShapes.func_197872_a(voxelshape, neCorner);
        }

        if ((bitfield & 4) != 0) {
            voxelshape = VoxelShapes.func_197872_a(voxelshape, swCorner);
        }

        if ((bitfield & 8) != 0) {
            voxelshape = VoxelShapes.func_197872_a(voxelshape, seCorner);
        }

        return voxelshape;
    }

    /**
     * The state whose block receives the delegated events.
     */
    private final Supplier<BlockState> stateSupplier;

    /**
     * Wraps a fixed state; the default state is facing north, straight and not waterlogged.
     */
    public Roof_Normal(BlockState state, Block.Properties properties) {
        super(properties);
        this.func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(FACING, Direction.NORTH).func_206870_a(SHAPE, StairsShape.STRAIGHT).func_206870_a(WATERLOGGED, false));
        stateSupplier = () -> state;
    }

    /**
     * Accepts a supplier so the model state can be resolved later than construction.
     */
    public Roof_Normal(Supplier<BlockState> state, Block.Properties properties) {
        super(properties);
        this.func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(FACING, Direction.NORTH).func_206870_a(SHAPE, StairsShape.STRAIGHT).func_206870_a(WATERLOGGED, false));
        // The methods that delegate to the model reach the supplied state through getModelState,
        // so they act as the supplied block.
        this.stateSupplier = state;
    }

    /**
     * Answers true for every state.
     */
    public boolean func_220074_n(BlockState state) {
        return true;
    }

    /**
     * The shape array is chosen by a condition on SHAPE, and the entry within it by the corner
     * mask that field_196522_K gives for this state's index.
     */
    public VoxelShape func_220053_a(BlockState state, IBlockReader worldIn, BlockPos pos, ISelectionContext context) {
        return (state.func_177229_b(SHAPE) != null ? SLAB_TOP_SHAPES : SLAB_BOTTOM_SHAPES)[field_196522_K[this.func_196511_x(state)]];
    }

    /**
     * Gives shape ordinal times 4 plus the horizontal facing index; with five stair shapes and
     * four facings this spans 0 to 19, matching the 20 table entries.
     */
    private int func_196511_x(BlockState state) {
        return state.func_177229_b(SHAPE).ordinal() * 4 + state.func_177229_b(FACING).func_176736_b();
    }

    @OnlyIn(Dist.CLIENT)
    public void func_180655_c(BlockState stateIn, World worldIn, BlockPos pos, Random rand) {
        // Client-side display ticks come from the model block.
        this.getModelBlock().func_180655_c(stateIn, worldIn, pos, rand);
    }

    public void func_196270_a(BlockState state, World worldIn, BlockPos pos, PlayerEntity player) {
        // Clicks are passed to the model state rather than this block's own state.
        this.getModelState().func_196942_a(worldIn, pos, player);
    }

    public void func_176206_d(IWorld worldIn, BlockPos pos, BlockState state) {
        this.getModelBlock().func_176206_d(worldIn, pos, state);
    }

    public float func_149638_a() {
        return this.getModelBlock().func_149638_a();
    }

    // Right-clicking with the roofing hammer cycles the roof shape
    public ActionResultType func_225533_a_(BlockState state, World worldIn, BlockPos pos, PlayerEntity player, Hand handIn, BlockRayTraceResult hit) {
        // Only the hand that was used is checked, so the hammer in the other hand does nothing.
        ItemStack itemstack = player.func_184586_b(handIn);
        Item item = itemstack.func_77973_b();
        if(item != ItemInit.roofing_hammer) {
            // PASS lets other items keep their usual behaviour on this block.
            return ActionResultType.PASS;
        }
        // Cycling moves the shape to its next value in enum order and wraps back to STRAIGHT after
        // the last one.
        state = state.func_177231_a(SHAPE);
        // Flag 2 sends the new state to clients without notifying neighbours, so the chosen shape
        // is not recomputed from the surroundings right away.
        worldIn.func_180501_a(pos, state, 2);

        if (state.func_177229_b(WATERLOGGED)) {
            // Schedules a water tick at water's own tick rate so the held water keeps updating
            // after the change.
            worldIn.func_205219_F_().func_205360_a(pos, Fluids.field_204546_a, Fluids.field_204546_a.func_205569_a(worldIn));
        }
        return ActionResultType.SUCCESS;
    }

    public void func_225542_b_(BlockState state, ServerWorld worldIn, BlockPos pos, Random random) {
        // Random ticks follow the model block.
        this.getModelBlock().func_225542_b_(state, worldIn, pos, random);
    }

    public void func_225534_a_(BlockState state, ServerWorld worldIn, BlockPos pos, Random rand) {
        // Scheduled ticks follow the model block.
        this.getModelBlock().func_225534_a_(state, worldIn, pos, rand);
    }

    public void func_220082_b(BlockState state, World worldIn, BlockPos pos, BlockState oldState, boolean isMoving) {
        // Runs only when the block type changes, so a state change such as cycling the shape does
        // not trigger it.
        if (state.func_177230_c() != oldState.func_177230_c()) {
            // The model state is first given a neighbour-change call with air as the source, then
            // the model block's own add handler runs with the model state in place of this one.
            this.getModelState().func_215697_a(worldIn, pos, Blocks.field_150350_a, pos, false);
            this.getModelBlock().func_220082_b(this.getModelState(), worldIn, pos, oldState, false);
        }

    }

    public void func_196243_a(BlockState state, World worldIn, BlockPos pos, BlockState newState, boolean isMoving) {
        // Replacement by another state of this same block is ignored; only a real block change
        // reaches the model state.
        if (state.func_177230_c() != newState.func_177230_c()) {
            this.getModelState().func_196947_b(worldIn, pos, newState, isMoving);
        }

    }

    public void func_176199_a(World worldIn, BlockPos pos, Entity entityIn) {
        this.getModelBlock().func_176199_a(worldIn, pos, entityIn);
    }

    public void func_180652_a(World worldIn, BlockPos pos, Explosion explosionIn) {
        this.getModelBlock().func_180652_a(worldIn, pos, explosionIn);
    }

    /**
     * FACING is set before getShapeProperty runs because that method reads the facing to pick
     * which neighbours to inspect.
     */
    public BlockState func_196258_a(BlockItemUseContext context) {
        BlockPos blockpos = context.func_195995_a();
        IFluidState fluidState = context.func_195991_k().func_204610_c(blockpos);
        // WATERLOGGED is true only when the fluid already at the position is water.
        BlockState blockstate = this.func_176223_P().func_206870_a(FACING, context.func_195992_f()).func_206870_a(WATERLOGGED, fluidState.func_206886_c() == Fluids.field_204546_a);
        return blockstate.func_206870_a(SHAPE, getShapeProperty(blockstate, context.func_195991_k(), blockpos));
    }

    public BlockState func_196271_a(BlockState stateIn, Direction facing, BlockState facingState, IWorld worldIn, BlockPos currentPos, BlockPos facingPos) {
        // Keeps water ticking while the neighbour update is handled.
        if (stateIn.func_177229_b(WATERLOGGED)) {
            worldIn.func_205219_F_().func_205360_a(currentPos, Fluids.field_204546_a, Fluids.field_204546_a.func_205569_a(worldIn));
        }

        // Only horizontal neighbours affect the corner shape; vertical changes go to the parent
        // behaviour.
        return facing.func_176740_k().func_176722_c() ? stateIn.func_206870_a(SHAPE, getShapeProperty(stateIn, worldIn, currentPos)) : super.func_196271_a(stateIn, facing, facingState, worldIn, currentPos, facingPos);
    }

    /**
     * Checks the front neighbour first for outer corners, then the back neighbour for inner ones.
     * Example: facing north with a west-facing roof to the north, and no north-facing roof to the
     * east, gives OUTER_LEFT, since west is north turned counter-clockwise. A west-facing roof to
     * the south, with no north-facing roof to the west, gives INNER_LEFT.
     */
    private static StairsShape getShapeProperty(BlockState state, IBlockReader worldIn, BlockPos pos) {
        Direction direction = state.func_177229_b(FACING);
        BlockState frontState = worldIn.func_180495_p(pos.func_177972_a(direction));
        if (isBlockStairs(frontState)) {
            Direction frontFacing = frontState.func_177229_b(FACING);
            // A corner forms only when the neighbour's facing lies on the other axis and the side
            // it would join is not already continuing this roof's straight run.
            if (frontFacing.func_176740_k() != state.func_177229_b(FACING).func_176740_k() && isDifferentStairs(state, worldIn, pos, frontFacing.func_176734_d())) {
                if (frontFacing == direction.func_176735_f()) {
                    return StairsShape.OUTER_LEFT;
                }
                return StairsShape.OUTER_RIGHT;
            }
        }

        BlockState backState = worldIn.func_180495_p(pos.func_177972_a(direction.func_176734_d()));
        if (isBlockStairs(backState)) {
            Direction backFacing = backState.func_177229_b(FACING);
            if (backFacing.func_176740_k() != state.func_177229_b(FACING).func_176740_k() && isDifferentStairs(state, worldIn, pos, backFacing)) {
                if (backFacing == direction.func_176735_f()) {
                    return StairsShape.INNER_LEFT;
                }
                return StairsShape.INNER_RIGHT;
            }
        }
        return StairsShape.STRAIGHT;
    }

    /**
     * True when the block on the given side is not a roof, or is a roof with a different facing.
     */
    private static boolean isDifferentStairs(BlockState state, IBlockReader worldIn, BlockPos pos, Direction face) {
        BlockState blockstate = worldIn.func_180495_p(pos.func_177972_a(face));
        return !isBlockStairs(blockstate) || blockstate.func_177229_b(FACING) != state.func_177229_b(FACING);
    }

    public static boolean isBlockStairs(BlockState state) {
        return state.func_177230_c() instanceof Roof_Normal;
    }

    public BlockState func_185499_a(BlockState state, Rotation rot) {
        // Only the facing turns; the shape keeps its value.
        return state.func_206870_a(FACING, rot.func_185831_a(state.func_177229_b(FACING)));
    }

    public BlockState func_185471_a(BlockState state, Mirror mirrorIn) {
        Direction direction = state.func_177229_b(FACING);
        StairsShape stairsshape = state.func_177229_b(SHAPE);
        switch(mirrorIn) {
            // A left-right mirror of a roof on the Z axis turns it 180 degrees and swaps left and
            // right corners.
            case LEFT_RIGHT:
                if (direction.func_176740_k() == Direction.Axis.Z) {
                    switch(stairsshape) {
                        case INNER_LEFT:
                            return state.func_185907_a(Rotation.CLOCKWISE_180).func_206870_a(SHAPE, StairsShape.INNER_RIGHT);
                        case INNER_RIGHT:
                            return state.func_185907_a(Rotation.CLOCKWISE_180).func_206870_a(SHAPE, StairsShape.INNER_LEFT);
                        case OUTER_LEFT:
                            return state.func_185907_a(Rotation.CLOCKWISE_180).func_206870_a(SHAPE, StairsShape.OUTER_RIGHT);
                        case OUTER_RIGHT:
                            return state.func_185907_a(Rotation.CLOCKWISE_180).func_206870_a(SHAPE, StairsShape.OUTER_LEFT);
                        default:
                            return state.func_185907_a(Rotation.CLOCKWISE_180);
                    }
                }
                break;
            // A front-back mirror of a roof on the X axis turns it 180 degrees, keeps inner
            // corners as they are and swaps outer left with outer right.
            case FRONT_BACK:
                if (direction.func_176740_k() == Direction.Axis.X) {
                    switch(stairsshape) {
                        case INNER_LEFT:
                            return state.func_185907_a(Rotation.CLOCKWISE_180).func_206870_a(SHAPE, StairsShape.INNER_LEFT);
                        case INNER_RIGHT:
                            return state.func_185907_a(Rotation.CLOCKWISE_180).func_206870_a(SHAPE, StairsShape.INNER_RIGHT);
                        case OUTER_LEFT:
                            return state.func_185907_a(Rotation.CLOCKWISE_180).func_206870_a(SHAPE, StairsShape.OUTER_RIGHT);
                        case OUTER_RIGHT:
                            return state.func_185907_a(Rotation.CLOCKWISE_180).func_206870_a(SHAPE, StairsShape.OUTER_LEFT);
                        case STRAIGHT:
                            return state.func_185907_a(Rotation.CLOCKWISE_180);
                    }
                }
            case NONE:
            default:
                return super.func_185471_a(state, mirrorIn);
        }
        return super.func_185471_a(state, mirrorIn);
    }

    // Maps shape ordinal * 4 + horizontal facing index to a corner bitfield for the shape arrays
    private static final int[] field_196522_K = new int[]{12, 5, 3, 10, 14, 13, 7, 11, 13, 7, 11, 14, 8, 4, 1, 2, 4, 1, 2, 8};

    protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
        // All three properties must be registered here for the state combinations used above to
        // exist.
        builder.func_206894_a(FACING, SHAPE, WATERLOGGED);
    }

    public IFluidState func_204507_t(BlockState state) {
        // A waterlogged roof reports a still water source; otherwise the parent fluid state
        // applies.
        return state.func_177229_b(WATERLOGGED) ? Fluids.field_204546_a.func_207204_a(false) : super.func_204507_t(state);
    }

    public boolean func_196266_a(BlockState state, IBlockReader worldIn, BlockPos pos, PathType type) {
        // Reports false for every path type.
        return false;
    }

    private Block getModelBlock() {
        // Derived from the model state, so both follow whatever the supplier currently returns.
        return getModelState().func_177230_c();
    }

    private BlockState getModelState() {
        // The supplier is queried on every call; nothing is cached.
        return stateSupplier.get();
    }
}
