/*
 * Defines a roof block with a WATERLOGGED flag and a horizontal FACING, and its shape comes from
 * FACING alone. Each of four static shapes joins the lower slab PART_BASE_Z with one upper box.
 * func_220053_a and getBoundingBox read FACING and return the matching shape, ignoring world and
 * position.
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
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.shapes.ISelectionContext;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.util.math.shapes.VoxelShapes;
import net.minecraft.world.IBlockReader;

public class RoofBase extends RoofObject implements IWaterLoggable{

   public static final BooleanProperty WATERLOGGED = BlockStateProperties.field_208198_y;
   public static final DirectionProperty FACING = HorizontalBlock.field_185512_D;

   /**
    * The lower layer covers the full 0–16 footprint with y from 0 to 8, and every facing shape
    * includes it.
    */
   private static final VoxelShape PART_BASE_Z = Block.func_208617_a(0.0D, 0.0D, 0.0D, 16.0D, 8.0D, 16.0D);
   /**
    * The upper boxes span y 8 to 16 and overhang one side by 7: TOP1 runs x 7 to 23, TOP3 x -7 to
    * 8, TOP2 z 7 to 23 and TOP4 z -7 to 8.
    */
   private static final VoxelShape TOP1 = Block.func_208617_a(7.0D, 8.0D, 0.0D, 23.0D, 16.0D, 16.0D);
   private static final VoxelShape TOP3 = Block.func_208617_a(-7, 8.0D, 0.0D, 8D, 16.0D, 16.0D);
   private static final VoxelShape TOP2 = Block.func_208617_a(0.0D, 8.0D, 7.0D, 16.0D, 16.0D, 23D);
   private static final VoxelShape TOP4 = Block.func_208617_a(0.0D, 8.0D, -7, 16.0D, 16.0D, 8D);
   /**
    * The pairing of facing to top box is fixed here, for example SOUTH takes TOP1 and EAST takes
    * TOP4.
    */
   private static final VoxelShape EAST = VoxelShapes.func_197872_a(PART_BASE_Z, TOP4);
   private static final VoxelShape WEST = VoxelShapes.func_197872_a(PART_BASE_Z, TOP2 );
   private static final VoxelShape NORTH = VoxelShapes.func_197872_a(PART_BASE_Z, TOP3);
   private static final VoxelShape SOUTH = VoxelShapes.func_197872_a(PART_BASE_Z, TOP1);


	/**
	 * Leaves the default state to RoofObject; only the other constructor sets it.
	 */
	public RoofBase() {
        super(Block.Properties.func_200945_a(Material.field_151575_d)
                .func_200947_a(SoundType.field_185848_a)
                .func_200948_a(2.0f, 10.0f)
                .func_226896_b_());
    }

	public RoofBase(final Block.Properties properties) {
        super(properties);
        // Starts from the base state and sets WATERLOGGED to false and FACING to NORTH, so a new
        // block is dry and faces north.
        this.func_180632_j(this.field_176227_L.func_177621_b()
                .func_206870_a(RoofBase.WATERLOGGED, false)
        		.func_206870_a(RoofBase.FACING, Direction.NORTH));
    }
	
	@Override
    public BlockRenderType func_149645_b(BlockState state) {
        return BlockRenderType.MODEL;
    }
	
	@Override
    public int getHarvestLevel(BlockState state) {
		return 1;
	}

    /**
     * Builds a ResourceLocation with the fixed raldario namespace and name as its path.
     */
    public static ResourceLocation location(String name) {
        return new ResourceLocation("raldario", name);
    }
    
	@Override
	public VoxelShape func_220053_a(final BlockState state, final IBlockReader blockReader, final BlockPos pos, final ISelectionContext selectionContext) {
		// The default label shares the NORTH branch so every path returns, and any value outside
		// the four cases yields NORTH.
		switch (state.func_177229_b(FACING)) {
		   default:
		   case NORTH:
			   return NORTH;
		   case SOUTH:
			   return SOUTH;
		   case WEST:
			   return WEST;
		   case EAST:
			   return EAST;
		   }
	}
	
    public VoxelShape getBoundingBox(final BlockState state, final BlockPos pos) {
		switch (state.func_177229_b(FACING)) {
		   default:
		   case NORTH:
			   return NORTH;
		   case SOUTH:
			   return SOUTH;
		   case WEST:
			   return WEST;
		   case EAST:
			   return EAST;
		   }
	}
}
