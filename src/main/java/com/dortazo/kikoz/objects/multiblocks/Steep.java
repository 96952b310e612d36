/*
 * Gives the bottom and top halves of a two-block steep roof their collision and outline shapes,
 * one set per horizontal facing. Placement, breaking and waterlogging all come from SteepRoof.
 * This class only adds the shape lookup and resets the default state. Each half is two stacked
 * boxes in pixel units (0 to 16), so across the two blocks the roof steps in four 8-pixel layers
 * that are 16, 12, 8 and 4 pixels deep.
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

public class Steep extends SteepRoof implements IWaterLoggable {

    /**
     * Same name and values as SteepRoof.HALF, and the shape lookup reads the half through this
     * constant.
     */
    public static final EnumProperty<LowerRoofParts> HALF = EnumProperty.func_177709_a("half", LowerRoofParts.class);
    public static final BooleanProperty WATERLOGGED = BlockStateProperties.field_208198_y;

    /**
     * Boxes take pixel bounds minX, minY, minZ, maxX, maxY, maxZ. Each group of four is a 12-deep
     * upper step for the bottom half, a full lower slab, an 8-deep lower step for the top half and
     * a 4-deep upper step, all flush with one block edge.
     */
    private static final VoxelShape EASTBOT = Block.func_208617_a(0.0D, 8.0D, 0.0D, 16.0D, 16.0D, 12.0D);
    private static final VoxelShape EASTBOT2 = Block.func_208617_a(0.0D, 0.0D, 0.0D, 16.0D, 8.0D, 16.0D);
    private static final VoxelShape EASTTOP = Block.func_208617_a(0.0D, 0.0D, 0.0D, 16.0D, 8.0D, 8.0D);
    private static final VoxelShape EASTTOP2 = Block.func_208617_a(0.0D, 8.0D, 0.0D, 16.0D, 16.0D, 4.0D);

    private static final VoxelShape NORTHBOT = Block.func_208617_a(4.0D, 8.0D, 0.0D, 16.0D, 16.0D, 16.0D);
    private static final VoxelShape NORTHBOT2 = Block.func_208617_a(0.0D, 0.0D, 0.0D, 16.0D, 8.0D, 16.0D);
    private static final VoxelShape NORTHTOP = Block.func_208617_a(8.0D, 0.0D, 0.0D, 16.0D, 8.0D, 16.0D);
    private static final VoxelShape NORTHTOP2 = Block.func_208617_a(12.0D, 8.0D, 0.0D, 16.0D, 16.0D, 16.0D);

    private static final VoxelShape WESTBOT = Block.func_208617_a(0.0D, 8.0D, 4.0D, 16.0D, 16.0D, 16.0D);
    private static final VoxelShape WESTBOT2 = Block.func_208617_a(0.0D, 0.0D, 0.0D, 16.0D, 8.0D, 16.0D);
    private static final VoxelShape WESTTOP = Block.func_208617_a(0.0D, 0.0D, 8.0D, 16.0D, 8.0D, 16.0D);
    private static final VoxelShape WESTTOP2 = Block.func_208617_a(0.0D, 8.0D, 12.0D, 16.0D, 16.0D, 16.0D);

    private static final VoxelShape SOUTHBOT = Block.func_208617_a(0.0D, 8.0D, 0.0D, 12.0D, 16.0D, 16.0D);
    private static final VoxelShape SOUTHBOT2 = Block.func_208617_a(0.0D, 0.0D, 0.0D, 16.0D, 8.0D, 16.0D);
    private static final VoxelShape SOUTHTOP = Block.func_208617_a(0.0D, 0.0D, 0.0D, 8.0D, 8.0D, 16.0D);
    private static final VoxelShape SOUTHTOP2 = Block.func_208617_a(0.0D, 8.0D, 0.0D, 4.0D, 16.0D, 16.0D);

    /**
     * Each union joins two boxes into a whole half shape. The switch below decides which facing
     * uses which union, not the box names: facing west, for example, gets the NORTH* boxes.
     */
    private static final VoxelShape SOUTH = VoxelShapes.func_197872_a(EASTBOT, EASTBOT2);
    private static final VoxelShape WEST = VoxelShapes.func_197872_a(NORTHBOT, NORTHBOT2);
    private static final VoxelShape NORTH = VoxelShapes.func_197872_a(WESTBOT, WESTBOT2);
    private static final VoxelShape EAST = VoxelShapes.func_197872_a(SOUTHBOT, SOUTHBOT2);
    private static final VoxelShape SOUTH2 = VoxelShapes.func_197872_a(EASTTOP, EASTTOP2);
    private static final VoxelShape WEST2 = VoxelShapes.func_197872_a(NORTHTOP, NORTHTOP2);
    private static final VoxelShape NORTH2 = VoxelShapes.func_197872_a(WESTTOP, WESTTOP2);
    private static final VoxelShape EAST2 = VoxelShapes.func_197872_a(SOUTHTOP, SOUTHTOP2);


    /**
     * Chooses one of eight prebuilt shapes by facing and half, so no geometry is built per call.
     * For facing west, the bottom half is the slab from y 0 to 8 plus x 4 to 16 above it. The top
     * half is x 8 to 16 below y 8 plus x 12 to 16 above it. Any facing other than west, east or
     * south takes the default branch and gets the north shapes.
     */
    @Override
    public VoxelShape func_220053_a(BlockState state, IBlockReader blockReader, BlockPos pos, ISelectionContext selectionContext){
        switch (state.func_177229_b(FACING)){
            case WEST:
                LowerRoofParts westHalf = state.func_177229_b(HALF);
                if (westHalf == LowerRoofParts.BOTTOM){
                    return WEST;
                }
                return WEST2;
            case EAST:
                LowerRoofParts eastHalf = state.func_177229_b(HALF);
                if (eastHalf == LowerRoofParts.BOTTOM){
                    return EAST;
                }
                return EAST2;
            case SOUTH:
                LowerRoofParts southHalf = state.func_177229_b(HALF);
                if (southHalf == LowerRoofParts.BOTTOM){
                    return SOUTH;
                }
                return SOUTH2;
            default:
                LowerRoofParts northHalf = state.func_177229_b(HALF);
                if(northHalf == LowerRoofParts.BOTTOM){
                    return NORTH;
                }
                return NORTH2;
        }
    }

    public Steep(Properties properties){
        super(properties);
        // The default state is the bottom half, facing north and not waterlogged. Placement then
        // sets the facing and waterlogging.
        this.func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(HALF, LowerRoofParts.BOTTOM).func_206870_a(HorizontalBlock.field_185512_D, Direction.NORTH).func_206870_a(WATERLOGGED, false));

    }
}
