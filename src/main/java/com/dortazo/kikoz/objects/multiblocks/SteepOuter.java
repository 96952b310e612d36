/*
 * Gives the two halves of a steep outer-corner roof piece their shapes for each horizontal facing,
 * and reuses SteepRoof for placement, breaking and waterlogging. The bottom half is a full lower
 * slab plus one upper box pushed into a corner. The top half is a smaller lower box with a still
 * smaller box on it in the same corner, so the piece narrows on both horizontal axes as it rises.
 */
package com.dortazo.kikoz.objects.multiblocks;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.HorizontalBlock;
import net.minecraft.block.IWaterLoggable;
import net.minecraft.state.BooleanProperty;
import net.minecraft.state.EnumProperty;
import net.minecraft.state.properties.BlockStateProperties;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.shapes.ISelectionContext;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.util.math.shapes.VoxelShapes;
import net.minecraft.world.IBlockReader;

public class SteepOuter extends SteepRoof implements IWaterLoggable {

    public static final EnumProperty<LowerRoofParts> HALF = EnumProperty.func_177709_a("half", LowerRoofParts.class);
    public static final BooleanProperty WATERLOGGED = BlockStateProperties.field_208198_y;

    /**
     * A full 16 by 16 slab from y 0 to 8, shared by all four bottom-half shapes.
     */
    private static final VoxelShape PART_BASE_Z = Block.func_208617_a(0.0D, 0.0D, 0.0D, 16.0D, 8.0D, 16.0D);
    private static final VoxelShape S1 = Block.func_208617_a(3.0D, 8.0D, 0.0D, 16.0D, 16.0D, 13.0D);
    /**
     * Bounds of 15.99 stop the box 0.01 pixel short of the block edge, where the other boxes reach
     * 16.0.
     */
    private static final VoxelShape S2 = Block.func_208617_a(7.0D, 0.0D, 0.0D, 15.99, 8.0D, 9.0D);
    private static final VoxelShape S3 = Block.func_208617_a(10.0D, 8.0D, 0.0D, 16.0D, 16.0D, 6.0D);
    private static final VoxelShape W1 = Block.func_208617_a(0.0D, 8.0D, 3.0D, 13.0D, 16.0D, 16.0D);
    private static final VoxelShape W2 = Block.func_208617_a(0.0D, 0.0D, 6.0D, 10.0D, 8.0D, 15.99);
    private static final VoxelShape W3 = Block.func_208617_a(0.0D, 8.0D, 9.0D, 6.0D, 16.0D, 16.0D);
    private static final VoxelShape E1 = Block.func_208617_a(3.0D, 8.0D, 3.0D, 16.0D, 16.0D, 16.0D);
    private static final VoxelShape E2 = Block.func_208617_a(6.0D, 0.0D, 6.0D, 15.99, 8.0D, 15.99);
    private static final VoxelShape E3 = Block.func_208617_a(9.0D, 8.0D, 10.0D, 16.0D, 16.0D, 16.0D);
    private static final VoxelShape N1 = Block.func_208617_a(0.0D, 8.0D, 0.0D, 13.0D, 16.0D, 13.0D);
    private static final VoxelShape N2 = Block.func_208617_a(0.0D, 0.0D, 0.0D, 10.0D, 8.0D, 10.0D);
    private static final VoxelShape N3 = Block.func_208617_a(0.0D, 8.0D, 0.0D, 7.0D, 16.0D, 6.0D);
    /**
     * The pairing sets the facing, not the box letter: EAST1 uses N1, WEST1 uses E1 and NORTH1
     * uses W1. SOUTH1, for example, is the slab plus S1, a 13 by 13 box from y 8 to 16 that
     * touches the x 16 and z 0 edges.
     */
    private static final VoxelShape SOUTH1 = VoxelShapes.func_197872_a(PART_BASE_Z, S1);
    private static final VoxelShape EAST1 = VoxelShapes.func_197872_a(PART_BASE_Z, N1);
    private static final VoxelShape WEST1 = VoxelShapes.func_197872_a(PART_BASE_Z, E1);
    private static final VoxelShape NORTH1 = VoxelShapes.func_197872_a(PART_BASE_Z, W1);
    /**
     * Top-half shapes. SOUTH, for example, is S2 (about 9 by 9 pixels, y 0 to 8) under S3 (6 by 6,
     * y 8 to 16), and both sit in the same x 16, z 0 corner as S1.
     */
    private static final VoxelShape SOUTH = VoxelShapes.func_197872_a(S2, S3);
    private static final VoxelShape EAST = VoxelShapes.func_197872_a(N2, N3);
    private static final VoxelShape WEST = VoxelShapes.func_197872_a(E2, E3);
    private static final VoxelShape NORTH = VoxelShapes.func_197872_a(W2, W3);


    /**
     * Returns a prebuilt shape by facing and half. BOTTOM gets the slab-based shape ending in 1,
     * any other half gets the smaller top pair, and any facing other than west, east or south uses
     * the north shapes.
     */
    @Override
    public VoxelShape func_220053_a(BlockState state, IBlockReader blockReader, BlockPos pos, ISelectionContext selectionContext){
        switch (state.func_177229_b(FACING)){
            case WEST:
                LowerRoofParts westHalf = state.func_177229_b(HALF);
                if (westHalf == LowerRoofParts.BOTTOM){
                    return WEST1;
                }
                return WEST;
            case EAST:
                LowerRoofParts eastHalf = state.func_177229_b(HALF);
                if (eastHalf == LowerRoofParts.BOTTOM){
                    return EAST1;
                }
                return EAST;
            case SOUTH:
                LowerRoofParts southHalf = state.func_177229_b(HALF);
                if (southHalf == LowerRoofParts.BOTTOM){
                    return SOUTH1;
                }
                return SOUTH;
            default:
                LowerRoofParts northHalf = state.func_177229_b(HALF);
                if(northHalf == LowerRoofParts.BOTTOM){
                    return NORTH1;
                }
                return NORTH;
        }
    }

    public SteepOuter(Properties properties){
        super(properties);
        this.func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(HALF, LowerRoofParts.BOTTOM).func_206870_a(HorizontalBlock.field_185512_D, Direction.NORTH).func_206870_a(WATERLOGGED, false));

    }
}
