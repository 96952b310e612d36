/*
 * Defines a roof block with WATERLOGGED and a horizontal FACING that keeps the same shape for
 * every facing. Both func_220053_a and getBoundingBox return the lower half-block PART_BASE_Z
 * whatever FACING holds, so rotation changes the state but not the shape.
 */
package com.dortazo.kikoz.objects.roofs;

import net.minecraft.block.Block;
import net.minecraft.block.BlockRenderType;
import net.minecraft.block.BlockState;
import net.minecraft.block.HorizontalBlock;
import net.minecraft.block.IWaterLoggable;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.state.BooleanProperty;
import net.minecraft.state.DirectionProperty;
import net.minecraft.state.properties.BlockStateProperties;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.shapes.ISelectionContext;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.world.IBlockReader;

public class RoofTopX extends RoofObject implements IWaterLoggable{

   public static final BooleanProperty WATERLOGGED = BlockStateProperties.field_208198_y;
   public static final DirectionProperty FACING = HorizontalBlock.field_185512_D;

   /**
    * Covers the full 0–16 footprint with y from 0 to 8, and it is the only shape this class
    * returns.
    */
   private static final VoxelShape PART_BASE_Z = Block.func_208617_a(0.0D, 0.0D, 0.0D, 16.0D, 8.0D, 16.0D);

	/**
	 * Sets its properties but not the default state; only the one-argument constructor does that.
	 */
	public RoofTopX() {
        super(Block.Properties.func_200945_a(Material.field_151575_d)
                .func_200947_a(SoundType.field_185848_a)
                .func_200948_a(2.0f, 10.0f)
                .func_226896_b_());
    }
	
	@Override
    public BlockRenderType func_149645_b(BlockState state) {
        return BlockRenderType.MODEL;
    }
	
	@Override
    public int getHarvestLevel(BlockState state) {
		return 1;
	}

	
	public RoofTopX(final Block.Properties properties) {
        super(properties);
        // Sets the base state to dry and facing NORTH.
        this.func_180632_j(this.field_176227_L.func_177621_b()
                .func_206870_a(RoofTopX.WATERLOGGED, false)
        		.func_206870_a(RoofTopX.FACING, Direction.NORTH));
    }
	
	@Override
	public VoxelShape func_220053_a(final BlockState state, final IBlockReader blockReader, final BlockPos pos, final ISelectionContext selectionContext) {
		// Every branch, including default, returns PART_BASE_Z, so giving a facing its own shape
		// means editing its case here and in getBoundingBox.
		switch (state.func_177229_b(FACING)) {
		   default:
		   case NORTH:
			   return PART_BASE_Z;
		   case SOUTH:
			   return PART_BASE_Z;
		   case WEST:
			   return PART_BASE_Z;
		   case EAST:
			   return PART_BASE_Z;
		   }
	}
	
    /**
     * Mirrors func_220053_a, and neither state nor pos changes the result.
     */
    public VoxelShape getBoundingBox(final BlockState state, final BlockPos pos) {
		switch (state.func_177229_b(FACING)) {
		   default:
		   case NORTH:
			   return PART_BASE_Z;
		   case SOUTH:
			   return PART_BASE_Z;
		   case WEST:
			   return PART_BASE_Z;
		   case EAST:
			   return PART_BASE_Z;
		   }
	}
}
