/*
 * Extends the gutter with a third state property, WATER, which rain sets and random ticks clear.
 * Rain sets WATER only when the biome temperature at pos is at least 0.15. Random ticks run only
 * while WATER is true, and each has an even chance of clearing it when no rain falls above. On the
 * client, a filled block now and then plays a sound. WATER is separate from WATERLOGGED, which
 * still follows the placement and neighbour-update rules shared with GutterBase. The shape joins a
 * full-height 4 by 4 column with a 4-high foot, both chosen by FACING.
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
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.shapes.ISelectionContext;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.util.math.shapes.VoxelShapes;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public class RainGutterBot extends GutterBase implements IWaterLoggable {
    /**
     * Same property objects as in GutterBase, so the base constructor's default state and the
     * switches here use one property each.
     */
    public static final BooleanProperty WATERLOGGED = BlockStateProperties.field_208198_y;
    public static final DirectionProperty FACING = HorizontalBlock.field_185512_D;
    public RainGutterBot() {
        super(Properties.func_200945_a(Material.field_151573_f).func_200947_a(SoundType.field_185852_e).func_200948_a(1.25f, 3.5f));
        // GutterBase(Properties) has already set WATERLOGGED and FACING. This adds WATER=false,
        // which works only because this class's registration override, run from Block's
        // constructor, includes WATER.
        this.func_180632_j(this.field_176227_L.func_177621_b()
                .func_206870_a(WATER, false)
                .func_206870_a(WATERLOGGED, false)
                .func_206870_a(FACING, Direction.NORTH)
        );
    }
    /**
     * Columns run from y 0 to 16. SHAPE_WEST spans x 6 to 10 and z 13 to 17, one unit past the
     * cell. EAST and NORTH sit at -1 to 3, and SOUTH at x 13 to 17.
     */
    private static final VoxelShape SHAPE_WEST  = Block.func_208617_a(6.0, 0.0, 13.0, 10.0, 16.0, 17.0);
    private static final VoxelShape SHAPE_EAST  = Block.func_208617_a(6.0, 0.0, -1.0, 10.0, 16.0, 3.0);
    private static final VoxelShape SHAPE_NORTH = Block.func_208617_a(-1.0, 0.0, 6.0, 3.0, 16.0, 10.0);
    private static final VoxelShape SHAPE_SOUTH = Block.func_208617_a(13.0, 0.0, 6.0, 17.0, 16.0, 10.0);
    /**
     * Private to this class. RainGutterCenter creates its own property named "water", which is a
     * separate object.
     */
    private static final BooleanProperty WATER = BooleanProperty.func_177716_a("water");
    /**
     * Feet are 4 high (y 0 to 4) and reach from the column toward the cell middle. For example,
     * BOT_WEST covers z 9 to 17 and overlaps the column's z 13 to 17.
     */
    private static final VoxelShape BOT_WEST  = Block.func_208617_a(6.0, 0.0, 9.0, 10.0, 4.0, 17.0);
    private static final VoxelShape BOT_EAST  = Block.func_208617_a(6.0, 0.0, 0.0, 10.0, 4.0, 7.0);
    private static final VoxelShape BOT_NORTH = Block.func_208617_a(0.0, 0.0, 6.0, 7.0, 4.0, 10.0);
    private static final VoxelShape BOT_SOUTH = Block.func_208617_a(9.0, 0.0, 6.0, 17.0, 4.0, 10.0);
    /**
     * Union of column and foot, built once at class load and shared by every state with the same
     * FACING.
     */
    private static final VoxelShape WEST = VoxelShapes.func_197872_a(SHAPE_WEST, BOT_WEST);
    private static final VoxelShape EAST = VoxelShapes.func_197872_a(SHAPE_EAST, BOT_EAST);
    private static final VoxelShape NORTH = VoxelShapes.func_197872_a(SHAPE_NORTH, BOT_NORTH);
    private static final VoxelShape SOUTH = VoxelShapes.func_197872_a(SHAPE_SOUTH, BOT_SOUTH);
    @Override
    public VoxelShape func_220053_a(BlockState state, IBlockReader blockReader, BlockPos pos, ISelectionContext selectionContext) {
        // The default branch catches only NORTH, since FACING is horizontal.
        switch(state.func_177229_b(FACING)) {
            case WEST: return WEST;
            case EAST: return EAST;
            case SOUTH: return SOUTH;
            default: return NORTH;
        }
    }
    @Override
    public VoxelShape getBoundingBox(BlockState state, BlockPos pos) {
        switch(state.func_177229_b(FACING)) {
            case WEST: return WEST;
            case EAST: return EAST;
            case NORTH: return NORTH;
            default: return SOUTH;
        }
    }
    /**
     * Unlike GutterBase, FACING comes from func_176746_e of the context's direction, so the same
     * placement gives this block a different FACING than a base gutter. WATERLOGGED uses the same
     * level-8 water test.
     */
    public BlockState func_196258_a(BlockItemUseContext context) {
        IFluidState fluidState = context.func_195991_k().func_204610_c(context.func_195995_a());
        return this.func_176223_P().func_206870_a(FACING, context.func_195992_f().func_176746_e())
                .func_206870_a(WATERLOGGED, fluidState.func_206884_a(FluidTags.field_206959_a) && fluidState.func_206882_g() == 8);
    }
    protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
        // WATER must be listed here, because the constructor sets it on the default state.
        builder.func_206894_a(WATER, FACING, WATERLOGGED);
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
    @Override
    public boolean func_149653_t(BlockState state) {
        // Random ticks are requested only while WATER is true, so only a filled gutter gets them
        // and can drain.
        return state.func_177229_b(WATER);
    }
    // Randomly drains the stored water once it no longer rains above the gutter
    @Override
    public void func_225542_b_(BlockState state, ServerWorld worldIn, BlockPos pos, Random random) {
        if (state.func_177229_b(WATER)) {
            // nextInt(2) returns 0 or 1, giving a 1 in 2 chance per tick. It draws from the
            // world's field_73012_v rather than the random argument.
            if (worldIn.field_73012_v.nextInt(2) == 1 && !worldIn.func_175727_C(pos.func_177984_a())) {
                // Only WATER changes; FACING and WATERLOGGED are carried over from the ticked
                // state.
                worldIn.func_175656_a(pos, state.func_206870_a(WATER, false));
            }
        }
    }
    // Fills the gutter with water when rained on, unless the biome is too cold
    @Override
    public void func_176224_k(World worldIn, BlockPos pos) {
        // The limit is inclusive: 0.15 fills and 0.14 does not. Because the test is written as
        // !(temperature < 0.15F), a NaN also fills.
        float temperature = worldIn.func_226691_t_(pos).func_225486_c(pos);
        if (!(temperature < 0.15F)) {
            // Reads the live state rather than a passed one, and writes only when WATER is false,
            // so rain on an already full gutter does not set the block again.
            BlockState current = worldIn.func_180495_p(pos);
            if (!current.func_177229_b(WATER)) {
                worldIn.func_175656_a(pos, current.func_206870_a(WATER, true));
            }
        }
    }
    @OnlyIn(Dist.CLIENT)
    @Override
    public void func_180655_c(BlockState stateIn, World worldIn, BlockPos pos, Random rand) {
        // Client only; a dry gutter never plays anything.
        if (stateIn.func_177229_b(WATER)) {
            // The sound comes from the block's horizontal centre at its bottom face: x and z are
            // offset by 0.5 and y is unchanged.
            double x = pos.func_177958_n() + 0.5D;
            double y = pos.func_177956_o();
            double z = pos.func_177952_p() + 0.5D;
            // Two independent draws: the first passes with chance 0.1 and the second with 0.9, so
            // about 9 percent of calls on a filled gutter play the sound.
            if (rand.nextDouble() < 0.1 && rand.nextDouble() > 0.1) {
                worldIn.func_184134_a(x, y, z, SoundEvents.field_187917_gq, SoundCategory.BLOCKS, 1.0F, 1.0F, false);
            }
        }
    }
}
