/*
 * Adds the same WATER state as RainGutterBot. Rain fills it at a biome temperature of 0.15 or
 * above. Random ticks, requested only while WATER is true, clear it half the time when no rain
 * falls above. Its shape is a three-box union per facing: a 4 by 4 column from y 0 to 11, an arm
 * at y 6 to 11 reaching toward the cell middle, and at y 11 to 15 the same edge channel as
 * GutterBase. Placement and waterlogging match RainGutterBot, and there is no client sound.
 */
package com.dortazo.kikoz.objects.gutters;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.HorizontalBlock;
import net.minecraft.block.IWaterLoggable;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.fluid.Fluids;
import net.minecraft.fluid.IFluidState;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.state.BooleanProperty;
import net.minecraft.state.DirectionProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.state.properties.BlockStateProperties;
import net.minecraft.tags.FluidTags;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.shapes.ISelectionContext;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.util.math.shapes.VoxelShapes;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;

public class RainGutterCenter extends GutterBase implements IWaterLoggable {

    /**
     * Same objects as GutterBase's WATERLOGGED and FACING, which the base constructor's default
     * state relies on.
     */
    public static final BooleanProperty WATERLOGGED = BlockStateProperties.field_208198_y;
    public static final DirectionProperty FACING = HorizontalBlock.field_185512_D;

    public RainGutterCenter() {
        super(Properties.func_200945_a(Material.field_151573_f).func_200947_a(SoundType.field_185852_e).func_200948_a(1.25f, 3.5f));
        // WATER=false is added to the base defaults. This is legal only because the registration
        // override below adds WATER.
        this.func_180632_j(this.field_176227_L.func_177621_b()
                .func_206870_a(WATER, false)
                .func_206870_a(WATERLOGGED, false)
                .func_206870_a(FACING, Direction.NORTH));
    }

    /**
     * Column boxes stop at y 11, where the C_ channel boxes begin. They reach one unit past the
     * cell on the same sides as RainGutterBot's columns.
     */
    private static final VoxelShape SHAPE_WEST = Block.func_208617_a(6.0, 0.0, 13.0, 10.0, 11.0, 17.0);
    private static final VoxelShape SHAPE_EAST = Block.func_208617_a(6.0, 0.0, -1.0, 10.0, 11.0, 3.0);
    private static final VoxelShape SHAPE_NORTH = Block.func_208617_a(-1.0, 0.0, 6.0, 3.0, 11.0, 10.0);
    private static final VoxelShape SHAPE_SOUTH = Block.func_208617_a(13.0, 0.0, 6.0, 17.0, 11.0, 10.0);
    /**
     * A separate object from RainGutterBot's "water" property, even though the name matches; each
     * block's states use only its own.
     */
    private static final BooleanProperty WATER = BooleanProperty.func_177716_a("water");
    /**
     * Arms span y 6 to 11 with the column's 4-wide cross-section. For example, BOT_WEST covers x 6
     * to 10 and z 9 to 17.
     */
    private static final VoxelShape BOT_WEST = Block.func_208617_a(6.0, 6.0, 9.0, 10.0, 11.0, 17.0);
    private static final VoxelShape BOT_EAST = Block.func_208617_a(6.0, 6.0, 0.0, 10.0, 11.0, 7.0);
    private static final VoxelShape BOT_NORTH = Block.func_208617_a(0.0, 6.0, 6.0, 7.0, 11.0, 10.0);
    private static final VoxelShape BOT_SOUTH = Block.func_208617_a(9.0, 6.0, 6.0, 17.0, 11.0, 10.0);
    /**
     * Identical to GutterBase's channel boxes (x or z 0 to 16, y 11 to 15), so the top of this
     * piece lines up with a plain gutter of the same FACING.
     */
    private static final VoxelShape C_WEST = Block.func_208617_a(0.0, 11.0, 12.0, 16.0, 15.0, 16.0);
    private static final VoxelShape C_EAST = Block.func_208617_a(0.0, 11.0, 0.0, 16.0, 15.0, 4.0);
    private static final VoxelShape C_NORTH = Block.func_208617_a(0.0, 11.0, 0.0, 4.0, 15.0, 16.0);
    private static final VoxelShape C_SOUTH = Block.func_208617_a(12.0, 11.0, 0.0, 16.0, 15.0, 16.0);
    /**
     * Three-way union built once at class load. For each facing, the column, arm and channel sit
     * on matching sides, e.g. WEST at z 13 to 17, 9 to 17 and 12 to 16.
     */
    private static final VoxelShape WEST = VoxelShapes.func_216384_a(SHAPE_WEST, BOT_WEST, C_WEST);
    private static final VoxelShape EAST = VoxelShapes.func_216384_a(SHAPE_EAST, BOT_EAST, C_EAST);
    private static final VoxelShape NORTH = VoxelShapes.func_216384_a(SHAPE_NORTH, BOT_NORTH, C_NORTH);
    private static final VoxelShape SOUTH = VoxelShapes.func_216384_a(SHAPE_SOUTH, BOT_SOUTH, C_SOUTH);

    @Override
    public VoxelShape func_220053_a(BlockState state, IBlockReader blockReader, BlockPos pos, ISelectionContext selectionContext) {
        switch (state.func_177229_b(FACING)) {
            case WEST:
                return WEST;
            case EAST:
                return EAST;
            case SOUTH:
                return SOUTH;
            default:
                return NORTH;
        }
    }

    @Override
    public VoxelShape getBoundingBox(BlockState state, BlockPos pos) {
        switch (state.func_177229_b(FACING)) {
            case WEST:
                return WEST;
            case EAST:
                return EAST;
            case NORTH:
                return NORTH;
            default:
                return SOUTH;
        }
    }

    public BlockState func_196258_a(BlockItemUseContext context) {
        IFluidState fluidState = context.func_195991_k().func_204610_c(context.func_195995_a());
        // Uses func_176746_e like RainGutterBot, not GutterBase's func_176734_d.
        return this.func_176223_P().func_206870_a(FACING, context.func_195992_f().func_176746_e())
                .func_206870_a(WATERLOGGED, fluidState.func_206884_a(FluidTags.field_206959_a) && fluidState.func_206882_g() == 8);
    }

    @Override
    public IFluidState func_204507_t(BlockState state) {
        return state.func_177229_b(WATERLOGGED) ? Fluids.field_204546_a.func_207204_a(false) : super.func_204507_t(state);
    }

    @Override
    public BlockState func_196271_a(BlockState stateIn, Direction facing, BlockState facingState, IWorld worldIn, BlockPos currentPos, BlockPos facingPos) {
        if (stateIn.func_177229_b(WATERLOGGED)) {
            worldIn.func_205219_F_().func_205360_a(currentPos, Fluids.field_204546_a, Fluids.field_204546_a.func_205569_a(worldIn));
        }
        return super.func_196271_a(stateIn, facing, facingState, worldIn, currentPos, facingPos);
    }

    protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
        // Lists WATER alongside the inherited pair. Without it, the constructor's WATER default
        // could not be set.
        builder.func_206894_a(WATER, FACING, WATERLOGGED);
    }

    @Override
    public boolean func_149653_t(BlockState state) {
        // Random ticks are requested only while WATER is true, so a dry gutter never reaches the
        // drain logic.
        return state.func_177229_b(WATER);
    }

    // Randomly drains the stored water once it no longer rains above the gutter
    @Override
    public void func_225542_b_(BlockState state, ServerWorld worldIn, BlockPos pos, Random random) {
        if (state.func_177229_b(WATER)) {
            // A 1 in 2 roll on the world's own random (field_73012_v); the random argument is
            // ignored.
            if (worldIn.field_73012_v.nextInt(2) == 1 && !worldIn.func_175727_C(pos.func_177984_a())) {
                worldIn.func_175656_a(pos, state.func_206870_a(WATER, false));
            }
        }
    }

    // Fills the gutter with water when rained on, unless the biome is too cold
    @Override
    public void func_176224_k(World worldIn, BlockPos pos) {
        float temperature = worldIn.func_226691_t_(pos).func_225486_c(pos);
        // Positions below 0.15 never fill, while 0.15 and warmer do.
        if (!(temperature < 0.15F)) {
            // Reads the live state and writes only when WATER is false, so rain on a full gutter
            // leaves the block untouched.
            BlockState current = worldIn.func_180495_p(pos);
            if (!current.func_177229_b(WATER)) {
                worldIn.func_175656_a(pos, current.func_206870_a(WATER, true));
            }
        }
    }
}
