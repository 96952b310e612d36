/*
 * Defines a vertical gutter block whose state holds its horizontal facing, whether the same block
 * sits directly above and below, and whether it holds water. Placement, being added to the world
 * and every neighbour update run withNeighbours, so ABOVE and BELOW are recomputed from the two
 * vertical neighbours, and the outline shape is picked from FACING plus those two flags. Clicking
 * with a water bucket fills it, while an empty bucket or glass bottle drains it and hands back a
 * filled item through fill. Random ticks set or clear WATER from rain 30 blocks above, for pieces
 * not in the middle of a column.
 */
package com.dortazo.kikoz.objects.gutters;

import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockRenderType;
import net.minecraft.block.BlockState;
import net.minecraft.block.HorizontalBlock;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.potion.PotionUtils;
import net.minecraft.potion.Potions;
import net.minecraft.state.BooleanProperty;
import net.minecraft.state.DirectionProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.shapes.ISelectionContext;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.util.math.shapes.VoxelShapes;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.ToolType;

public class GutterTall extends Block {

    /**
     * FACING takes only north, south, east and west, which are the four cases the shape switch
     * handles.
     */
    public static final DirectionProperty FACING = HorizontalBlock.field_185512_D;

	/**
	 * Coordinates are in sixteenths of a block (min x, y, z, then max x, y, z); TOP_WEST is a bar
	 * across the full width at height 11 to 15, flush against the z=16 side.
	 */
	private static final VoxelShape TOP_WEST = Block.func_208617_a( 0.0, 11.0, 12.0, 16.0, 15.0, 16.0);
	private static final VoxelShape TOP_EAST = Block.func_208617_a( 0.0, 11.0, 0.0, 16.0, 15.0, 4.0);
	private static final VoxelShape TOP_NORTH = Block.func_208617_a( 0.0, 11.0, 0.0, 4.0, 15.0, 16.0);
	private static final VoxelShape TOP_SOUTH = Block.func_208617_a( 12.0, 11.0, 0.0, 16.0, 15.0, 16.0);

	/**
	 * These posts run the full height and reach one pixel past the block edge, for example z 13 to
	 * 17 here.
	 */
	private static final VoxelShape MIDDLE_WEST = Block.func_208617_a( 6.0, 0.0, 13.0, 10.0, 16.0, 17.0);
	private static final VoxelShape MIDDLE_EAST = Block.func_208617_a( 6.0, 0.0, -1.0, 10.0, 16.0, 3.0);
	private static final VoxelShape MIDDLE_NORTH = Block.func_208617_a( -1.0, 0.0, 6.0, 3.0, 16.0, 10.0);
	private static final VoxelShape MIDDLE_SOUTH = Block.func_208617_a( 13.0, 0.0, 6.0, 17.0, 16.0, 10.0);

	private static final VoxelShape SHAPE_WEST = Block.func_208617_a( 6.0, 0.0, 13.0, 10.0, 16.0, 17.0);
	private static final VoxelShape SHAPE_EAST = Block.func_208617_a( 6.0, 0.0, -1.0, 10.0, 16.0, 3.0);
	private static final VoxelShape SHAPE_NORTH = Block.func_208617_a( -1.0, 0.0, 6.0, 3.0, 16.0, 10.0);
	private static final VoxelShape SHAPE_SOUTH = Block.func_208617_a( 13.0, 0.0, 6.0, 17.0, 16.0, 10.0);

	/**
	 * Low feet, 4 pixels tall, running from the post toward the block centre; WEST covers z 9 to
	 * 17.
	 */
	private static final VoxelShape WEST = Block.func_208617_a( 6.0, 0.0, 9.0, 10.0, 4.0, 17.0);
	private static final VoxelShape EAST = Block.func_208617_a( 6.0, 0.0, 0.0, 10.0, 4.0, 7.0);
	private static final VoxelShape NORTH = Block.func_208617_a( 0.0, 0.0, 6.0, 7.0, 4.0, 10.0);
	private static final VoxelShape SOUTH = Block.func_208617_a( 9.0, 0.0, 6.0, 17.0, 4.0, 10.0);

    /**
     * Each bottom shape is the union of a post and its foot, so a bottom or lone piece outlines as
     * an L.
     */
    private static final VoxelShape BOT_WEST = VoxelShapes.func_197872_a(SHAPE_WEST, WEST);
	private static final VoxelShape BOT_EAST = VoxelShapes.func_197872_a(SHAPE_EAST, EAST);
	private static final VoxelShape BOT_NORTH = VoxelShapes.func_197872_a(SHAPE_NORTH, NORTH);
	private static final VoxelShape BOT_SOUTH = VoxelShapes.func_197872_a(SHAPE_SOUTH, SOUTH);

	public static final BooleanProperty ABOVE = BooleanProperty.func_177716_a("above");
	public static final BooleanProperty BELOW = BooleanProperty.func_177716_a("below");
	private static final BooleanProperty WATER = BooleanProperty.func_177716_a("water");

    public GutterTall(BlockState state, AbstractBlock.Properties prop) {
        super(prop);
        // The default state is dry, facing north and without gutter neighbours; every property in
        // the state container from func_206840_a is given a value.
        this.func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(WATER, false).func_206870_a(FACING, Direction.NORTH).func_206870_a(ABOVE, false).func_206870_a(BELOW, false));
    }

	/**
	 * Neighbours count only if their block is this very instance, so any other block leaves the
	 * flag false. Example: in a column of three, the bottom gets ABOVE=true BELOW=false, the
	 * middle gets both true, and the top gets ABOVE=false BELOW=true.
	 */
	private BlockState withNeighbours(BlockState state, IWorld world, BlockPos pos) {

        BlockPos abovePos = pos.func_177984_a();
        BlockPos belowPos = pos.func_177977_b();

        boolean above = world.func_180495_p(abovePos).func_177230_c() == this;
        boolean below = world.func_180495_p(belowPos).func_177230_c() == this;

        return state.func_206870_a(ABOVE, above).func_206870_a(BELOW, below);
    }

    public ToolType getHarvestTool(BlockState state) {
        return ToolType.PICKAXE;
    }

    /**
     * The check limits this to a real change of block at pos, so the setBlock below, which
     * replaces a state of this same block, does not run the recompute again; flag 2 sends the new
     * state to clients.
     */
    public void func_220082_b(BlockState state, World world, BlockPos pos, BlockState oldState, boolean isMoving) {
        if (!oldState.func_203425_a(state.func_177230_c())) {
            world.func_180501_a(pos, withNeighbours(state, world, pos), 2);
        }
    }

    /**
     * After an entity places the block, the flags are recomputed from the state passed in and
     * written with flag 2.
     */
    public void setPlacedBy(World world, BlockPos pos, BlockState state, @Nullable Entity entity, ItemStack stack) {
        world.func_180501_a(pos, withNeighbours(state, world, pos), 2);
    }

    @Override
    public BlockState func_196271_a(BlockState state, Direction dir, BlockState facingState, IWorld world, BlockPos pos, BlockPos facingPos){
        // Both flags are recomputed from the world whichever side changed, ignoring the
        // neighbour's state, so a gutter added or removed above or below reshapes this one.
        return withNeighbours(state, world, pos);
    }

    @Override
    public @Nullable BlockState func_196258_a(BlockItemUseContext context) {
        // The facing is the placer's horizontal direction turned clockwise, so a player looking
        // north places a gutter facing east.
        return withNeighbours(super.func_196258_a(context), context.func_195991_k(), context.func_195995_a()).func_206870_a(FACING, context.func_195992_f().func_176746_e());
    }

    public void placeAt(IWorld world, BlockPos pos, int flags) {
        // Writes the default state (north, dry, no neighbours) with the caller's flags, without
        // computing neighbours itself.
        world.func_180501_a(pos, func_176223_P(), flags);
    }

    @Override
    public VoxelShape func_220053_a(BlockState state, IBlockReader blockReader, BlockPos pos, ISelectionContext selectionContext) {
        // Each case covers all four flag combinations and returns. A lone piece and a bottom piece
        // share the L shape, a piece with only a gutter below gets the top bar, and one with both
        // gets the post; for example FACING=EAST, above=false, below=true returns TOP_EAST.
        final boolean above = state.func_177229_b(ABOVE);
		final boolean below = state.func_177229_b(BELOW);
        switch (state.func_177229_b(FACING)) {
            case WEST: if (!above && !below) {
                return BOT_WEST;
            }
            else if (above && !below) {
                return BOT_WEST;
            }
            else if (!above && below) {
                return TOP_WEST;
            }
            else if (above && below) {
                return MIDDLE_WEST;
            }
            case EAST: if (!above && !below) {
                return BOT_EAST;
            }
            else if (above && !below) {
                return BOT_EAST;
            }
            else if (!above && below) {
                return TOP_EAST;
            }
            else if (above && below) {
                return MIDDLE_EAST;
            }
            case SOUTH: if (!above && !below) {
                return BOT_SOUTH;
            }
            else if (above && !below) {
                return BOT_SOUTH;
            }
            else if (!above && below) {
                return TOP_SOUTH;
            }
            else if (above && below) {
                return MIDDLE_SOUTH;
            }
            case NORTH: if (!above && !below) {
                return BOT_NORTH;
            }
            else if (above && !below) {
                return BOT_NORTH;
            }
            else if (!above && below) {
                return TOP_NORTH;
            }
            else if (above && below) {
                return MIDDLE_NORTH;
            }
            default:
                return null;
        }
    }

    @Override
    public ActionResultType func_225533_a_(BlockState state, World world, BlockPos pos, PlayerEntity player, Hand hand, BlockRayTraceResult hit) {

        // The three branches are separate ifs, but item and wet are read once before them, so at
        // most one matches per click; the result is PASS whether or not anything changed.
        ItemStack itemstack = player.func_184586_b(hand);
        Item item = itemstack.func_77973_b();
        boolean wet = state.func_177229_b(WATER);

        // A water bucket on a dry gutter flips WATER to true and swaps the bucket in hand for an
        // empty one.
        if(item == Items.field_151131_as && !wet) {

            state = state.func_235896_a_(WATER);

            world.func_180501_a(pos, state, 2);
            itemstack.func_190918_g(1);
            player.func_184611_a(hand, new ItemStack(Items.field_151133_ar));
            
        }

        // An empty bucket on a wet gutter clears WATER, takes one bucket from the held stack and
        // gives a water bucket through fill.
        if(item == Items.field_151133_ar && wet) {

            state = state.func_235896_a_(WATER);

            world.func_180501_a(pos, state, 2);
            itemstack.func_190918_g(1);
            fill(player, hand, itemstack, new ItemStack(Items.field_151131_as));
            
        }

        // A glass bottle on a wet gutter clears WATER the same way and yields a water potion.
        if (item == Items.field_151069_bo && wet) {

            state = state.func_235896_a_(WATER);

            world.func_180501_a(pos, state, 2);
            // One bottle of the held stack becomes a potion.
            itemstack.func_190918_g(1);
            fill(player, hand, itemstack, PotionUtils.func_185188_a(new ItemStack(Items.field_151068_bn), Potions.field_185230_b));

        }

        return ActionResultType.PASS;

    }

    /**
     * The filled item takes the hand once the used stack is empty; otherwise it goes to the
     * inventory, or is dropped when that is full.
     */
    private void fill(PlayerEntity player, Hand hand, ItemStack used, ItemStack filled) {
        // This tests the stack after it was shrunk: holding 1 bucket leaves it empty, so the
        // filled item replaces it; holding 16 leaves 15, and the filled item goes to the
        // inventory.
        if (used.func_190926_b()) {
            player.func_184611_a(hand, filled);
        } else if (!player.field_71071_by.func_70441_a(filled)) {
            player.func_71019_a(filled, false);
        }
    }
    
    public void onBroken(World worldIn, BlockPos pos) {
		// Triggers world event 1029 at the position with data 0.
		worldIn.func_217379_c(1029, pos, 0);
    }
    
    protected boolean isRaining(World world, BlockPos pos) {
        return world.func_175727_C(pos);
    }

    @Override
    public boolean func_149653_t(BlockState state) {
        if (state.func_177229_b(WATER)) {

        }

        // Returns true for every state, so every gutter receives random ticks, wet or dry.
        return true;
    }

    @Override
    public void func_225542_b_(BlockState state, ServerWorld world, BlockPos pos, Random random) {
        
        // Rain is tested 30 blocks above the gutter, not at its own position.
        BlockPos blockpos = pos.func_177981_b(30);
        // Pieces with a gutter both above and below are skipped. Others become wet when it rains
        // at the test position and they are dry, and dry out when it does not rain there and they
        // are wet.
        if (!state.func_177229_b(ABOVE) || !state.func_177229_b(BELOW)) {
            if (world.func_175727_C(blockpos) && !state.func_177229_b(WATER)) {
                world.func_175656_a(pos, state.func_206870_a(WATER, true));}

            if (!world.func_175727_C(blockpos) && state.func_177229_b(WATER)) {
                world.func_175656_a(pos, state.func_206870_a(WATER, false));}
        }

    }
    
    public BlockRenderType func_149645_b(BlockState state) {
        return BlockRenderType.MODEL;
    }

    @Override
    public BlockState func_185499_a(BlockState state, Rotation rot) {
        // Only FACING is rotated; ABOVE and BELOW stay as they are.
        return state.func_206870_a(FACING, rot.func_185831_a(state.func_177229_b(FACING)));
    }

    @Override
    protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
        // These four properties are the ones the constructor's default state sets.
        builder.func_206894_a(FACING, ABOVE, BELOW, WATER);
    }

}
