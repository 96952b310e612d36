/*
 * Defines a roof block that behaves like a stair, with each state carrying a horizontal FACING, a
 * HALF and a RoofsShape. The static block builds two 16-entry outline tables, and m_5940_ picks an
 * entry through SHAPE_BY_STATE. When a neighbour changes, m_7417_ recomputes the shape:
 * getRoofsShape and canTakeShape look at the roofs in front of and behind the block. Using the
 * ROOFING_HAMMER item cycles the shape by hand instead. Rotation and mirroring change only FACING.
 */
package com.dortazo.kikoz.objects.roofs;

import com.dortazo.kikoz.init.ItemInit;

import java.util.stream.IntStream;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.util.StringRepresentable;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.level.block.state.properties.EnumProperty;
import net.minecraft.world.level.block.state.properties.Half;
import net.minecraft.world.level.pathfinder.PathComputationType;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

public class Tester extends Block {
	public static final DirectionProperty FACING;
	public static final EnumProperty<Half> HALF;
	protected static final EnumProperty<Tester.RoofsShape> SHAPE;
	protected static final VoxelShape TOP_SIDE;
	protected static final VoxelShape BOTTOM_SIDE;
	protected static final VoxelShape SHAPE_NNN;
	protected static final VoxelShape SHAPE_NNP;
	protected static final VoxelShape SHAPE_NPN;
	protected static final VoxelShape SHAPE_NPP;
	protected static final VoxelShape SHAPE_PNN;
	protected static final VoxelShape SHAPE_PNP;
	protected static final VoxelShape SHAPE_PPN;
	protected static final VoxelShape SHAPE_PPP;
	protected static final VoxelShape[] TOP_SHAPES;
	protected static final VoxelShape[] BOTTOM_SHAPES;
	// Maps (shape ordinal * 4 + facing 2D index) to an index into TOP_SHAPES / BOTTOM_SHAPES
	private static final int[] SHAPE_BY_STATE;

	/**
	 * Builds one outline for every index 0 to 15, using each index as a bitmask over the extra
	 * shapes, so with four extras every combination of them appears once.
	 */
	private static VoxelShape[] createStairShapes(VoxelShape baseShape, VoxelShape... shapes) {
		return IntStream.range(0, 16).mapToObj((index) -> {
			return createStairShape(index, baseShape, shapes);
		}).toArray((size) -> {
			return new VoxelShape[size];
		});
	}

	/**
	 * Starts from baseShape and merges in shapes[i] through Shapes.m_83110_ for each set bit i.
	 * For example, bitmask 5 (bits 0 and 2) adds shapes[0] and shapes[2].
	 */
	private static VoxelShape createStairShape(int bitmask, VoxelShape baseShape, VoxelShape... shapes) {
		VoxelShape voxelshape = baseShape;

		for(int i = 0; i < shapes.length; ++i) {
			if ((bitmask & 1 << i) != 0) {
				voxelshape = Shapes.m_83110_(voxelshape, shapes[i]);
			}
		}

		return voxelshape;
	}

	/**
	 * The default state uses FACING NORTH, HALF BOTTOM and SHAPE STRAIGHT, so all three properties
	 * must be registered in m_7926_.
	 */
	public Tester(BlockBehaviour.Properties properties) {
		super(properties);
		this.m_49959_(this.f_49792_.m_61090_().m_61124_(FACING, Direction.NORTH).m_61124_(HALF, Half.BOTTOM).m_61124_(SHAPE, Tester.RoofsShape.STRAIGHT));
	}

	public boolean m_7923_(BlockState state) {
		return true;
	}

	/**
	 * HALF TOP selects TOP_SHAPES and any other half selects BOTTOM_SHAPES. For example, a bottom
	 * STRAIGHT state whose facing gives 0 has index 0, and SHAPE_BY_STATE[0] is 12, so it uses
	 * BOTTOM_SHAPES[12].
	 */
	public VoxelShape m_5940_(BlockState state, BlockGetter reader, BlockPos pos, CollisionContext context) {
		return ((state.m_61143_(HALF) == Half.TOP) ? TOP_SHAPES : BOTTOM_SHAPES)[SHAPE_BY_STATE[this.getShapeIndex(state)]];
	}

	/**
	 * Packs four facing slots per shape. For example, INNER (ordinal 1) with a facing value of 2
	 * gives 6.
	 */
	private int getShapeIndex(BlockState state) {
		return state.m_61143_(SHAPE).ordinal() * 4 + state.m_61143_(FACING).m_122416_();
	}

	public void m_6807_(BlockState state, Level level, BlockPos pos, BlockState oldState, boolean isMoving) {
		if (!state.m_60713_(state.m_60734_())) {
			level.m_213960_(this.m_49966_(), pos, Blocks.f_50016_, pos, false);
			this.m_6807_(oldState, level, pos, oldState, false);
		}
	}

	public void m_6810_(BlockState state, Level level, BlockPos pos, BlockState newState, boolean isMoving) {
		if (!state.m_60713_(newState.m_60734_())) {
			this.m_6810_(newState, level, pos, newState, isMoving);
		}
	}

	/**
	 * Only the ROOFING_HAMMER item changes the block. Any other item returns PASS, so the
	 * interaction falls through to other handling.
	 */
	public InteractionResult m_6227_(BlockState state, Level world, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
		ItemStack stack = player.m_21120_(hand);
		Item toolUsed = stack.m_41720_();

		if (toolUsed == ItemInit.ROOFING_HAMMER.get()) {
			RoofsShape currentShape = state.m_61143_(SHAPE);
			Direction currentDir = state.m_61143_(FACING);

			RoofsShape nextShape = getNextShape(currentShape);

			// The facing advances by m_122427_ only when the cycle wraps back to STRAIGHT. Three
			// hits starting from STRAIGHT therefore pass through INNER and OUTER and end on
			// STRAIGHT with a new facing.
			if (nextShape == RoofsShape.STRAIGHT) {
				currentDir = currentDir.m_122427_();
			}

			state = state
					.m_61124_(SHAPE, nextShape)
					.m_61124_(FACING, currentDir);

			world.m_7731_(pos, state, 3);

			return InteractionResult.SUCCESS;
		}


		return InteractionResult.PASS;
	}

	/**
	 * Cycles STRAIGHT to INNER to OUTER and back to STRAIGHT. The default branch is reached by no
	 * current constant.
	 */
	private RoofsShape getNextShape(RoofsShape currentShape) {
		switch (currentShape) {
			case STRAIGHT:
				return RoofsShape.INNER;
			case INNER:
				return RoofsShape.OUTER;
			case OUTER:
				return RoofsShape.STRAIGHT;
			default:
				return RoofsShape.STRAIGHT;
		}
	}



	@SuppressWarnings("deprecation")
	public boolean m_7357_(BlockState state, BlockGetter reader, BlockPos pos, PathComputationType type) {
		return false;
	}

	/**
	 * The lowercase names are the serialized values of the "shape" property, returned by both
	 * toString and m_7912_.
	 */
	public static enum RoofsShape implements StringRepresentable {
		STRAIGHT("straight"),
		INNER("inner"),
		OUTER("outer");


		private final String name;

		private RoofsShape(String name) {
			this.name = name;
		}

		public String toString() {
			return this.name;
		}

		public String m_7912_() {
			return this.name;
		}
	}

	/**
	 * The neighbour in front (pos moved by facing) is checked first, so OUTER wins over INNER when
	 * both neighbours qualify. A neighbour only counts if it is a roof on the same HALF whose
	 * facing lies on the other axis.
	 */
	private static Tester.RoofsShape getRoofsShape(BlockGetter reader, BlockPos pos, Direction facing, Half half) {
		BlockState neighbourState = reader.m_8055_(pos.m_121945_(facing));
		if (isRoof(neighbourState) && half == neighbourState.m_61143_(HALF)) {
			Direction neighborHorizontalFacing = neighbourState.m_61143_(FACING);
			if (neighborHorizontalFacing.m_122434_() != facing.m_122434_() && canTakeShape(neighborHorizontalFacing.m_122424_(), neighbourState, reader, pos)) {
				return Tester.RoofsShape.OUTER;
			}
		}

		// The check behind (opposite of facing) passes the neighbour's own facing to canTakeShape,
		// while the front check passes the opposite of it.
		BlockState neighbourStateReturn = reader.m_8055_(pos.m_121945_(facing.m_122424_()));
		if (isRoof(neighbourStateReturn) && half == neighbourStateReturn.m_61143_(HALF)) {
			Direction neighborHorizontalFacingReturn = neighbourStateReturn.m_61143_(FACING);
			if (neighborHorizontalFacingReturn.m_122434_() != facing.m_122434_() && canTakeShape(neighborHorizontalFacingReturn, neighbourStateReturn, reader, pos)) {
				return Tester.RoofsShape.INNER;
			}
		}

		return Tester.RoofsShape.STRAIGHT;
	}

	/**
	 * The shape is recomputed from the surrounding blocks on every update, whatever dir is.
	 */
	public BlockState m_7417_(BlockState state, Direction dir, BlockState neighborState, LevelAccessor level, BlockPos pos, BlockPos neighborPos) {
		Tester.RoofsShape shape = getRoofsShape(level, pos, state.m_61143_(FACING), state.m_61143_(HALF));
		if (shape == Tester.RoofsShape.INNER || shape == Tester.RoofsShape.OUTER) {
			Direction facing = state.m_61143_(FACING);
			if (dir.m_122434_() != facing.m_122434_()) {
				boolean clockwise = dir == facing.m_122427_();
				shape = shape == Tester.RoofsShape.INNER ? (clockwise ? Tester.RoofsShape.INNER : Tester.RoofsShape.INNER) : (clockwise ? Tester.RoofsShape.OUTER : Tester.RoofsShape.OUTER);
			}
		}

		// The recomputed shape is stored only when dir's axis passes m_122479_. Otherwise the
		// super implementation decides the result.
		return dir.m_122434_().m_122479_() ? state.m_61124_(SHAPE, shape) : super.m_7417_(state, dir, neighborState, level, pos, neighborPos);
	}

	/**
	 * Offsets from the block's own pos, not from the neighbour's. The result is false only when
	 * the block there is a roof sharing both FACING and HALF with state.
	 */
	private static boolean canTakeShape(Direction dir, BlockState state, BlockGetter reader, BlockPos pos) {
		BlockState blockstate = reader.m_8055_(pos.m_121945_(dir));
		return !isRoof(blockstate) || blockstate.m_61143_(FACING) != state.m_61143_(FACING) || blockstate.m_61143_(HALF) != state.m_61143_(HALF);
	}

	/**
	 * Uses instanceof, so subclasses of Tester also count as roofs.
	 */
	public static boolean isRoof(BlockState state) {
		return state.m_60734_() instanceof Tester;
	}

	/**
	 * Only FACING turns. HALF and SHAPE keep their values.
	 */
	public BlockState m_6843_(BlockState state, Rotation rotation) {
		return state.m_61124_(FACING, rotation.m_55954_(state.m_61143_(FACING)));
	}

	/**
	 * LEFT_RIGHT reverses facings on the Z axis and FRONT_BACK reverses those on the X axis. Every
	 * other combination goes to the super implementation.
	 */
	public BlockState m_6943_(BlockState state, Mirror mirror) {
		Direction direction = state.m_61143_(FACING);
		if (mirror == Mirror.LEFT_RIGHT && direction.m_122434_() == Direction.Axis.Z) {
			return state.m_61124_(FACING, direction.m_122424_());
		} else {
			return mirror == Mirror.FRONT_BACK && direction.m_122434_() == Direction.Axis.X ? state.m_61124_(FACING, direction.m_122424_()) : super.m_6943_(state, mirror);
		}
	}

	protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
		builder.m_61104_(FACING, HALF, SHAPE);
	}

	static {
		FACING = HorizontalDirectionalBlock.f_54117_;
		HALF = BlockStateProperties.f_61402_;
		SHAPE = EnumProperty.m_61587_("shape", Tester.RoofsShape.class);
		// Boxes are in 0 to 16 units. TOP_SIDE is the upper half slab and BOTTOM_SIDE the lower
		// one.
		TOP_SIDE = Block.m_49796_(0.0D, 8.0D, 0.0D, 16.0D, 16.0D, 16.0D);
		BOTTOM_SIDE = Block.m_49796_(0.0D, 0.0D, 0.0D, 16.0D, 8.0D, 16.0D);
		// Each letter of SHAPE_xyz gives, for x, y and z in order, the 0 to 8 half (N) or the 8 to
		// 16 half (P), so these eight boxes are the block's octants.
		SHAPE_NNN = Block.m_49796_(0.0D, 0.0D, 0.0D, 8.0D, 8.0D, 8.0D);
		SHAPE_NNP = Block.m_49796_(0.0D, 0.0D, 8.0D, 8.0D, 8.0D, 16.0D);
		SHAPE_NPN = Block.m_49796_(0.0D, 8.0D, 0.0D, 8.0D, 16.0D, 8.0D);
		SHAPE_NPP = Block.m_49796_(0.0D, 8.0D, 8.0D, 8.0D, 16.0D, 16.0D);
		SHAPE_PNN = Block.m_49796_(8.0D, 0.0D, 0.0D, 16.0D, 8.0D, 8.0D);
		SHAPE_PNP = Block.m_49796_(8.0D, 0.0D, 8.0D, 16.0D, 8.0D, 16.0D);
		SHAPE_PPN = Block.m_49796_(8.0D, 8.0D, 0.0D, 16.0D, 16.0D, 8.0D);
		SHAPE_PPP = Block.m_49796_(8.0D, 8.0D, 8.0D, 16.0D, 16.0D, 16.0D);
		// Top roofs add lower octants and bottom roofs add upper ones. Bits 0 to 3 select the
		// x-/z-, x+/z-, x-/z+ and x+/z+ quarters.
		TOP_SHAPES = createStairShapes(TOP_SIDE, SHAPE_NNN, SHAPE_PNN, SHAPE_NNP, SHAPE_PNP);
		BOTTOM_SHAPES = createStairShapes(BOTTOM_SIDE, SHAPE_NPN, SHAPE_PPN, SHAPE_NPP, SHAPE_PPP);
		// Values are bitmasks into the tables above. For example, 12 sets bits 2 and 3, giving
		// both z+ quarters, and 5 gives both x- quarters.
		SHAPE_BY_STATE = new int[]{12, 5, 3, 10, 14, 13, 7, 11, 8, 4, 1, 2, 8, 4, 1, 2, 4, 1, 2, 8};
	}
}
