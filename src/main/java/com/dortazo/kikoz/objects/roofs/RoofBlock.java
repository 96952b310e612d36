/*
 * Defines a roof block that can be waterlogged and has a horizontal facing, with one fixed shape
 * used for every state and position.
 */
package com.dortazo.kikoz.objects.roofs;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.HorizontalBlock;
import net.minecraft.block.IWaterLoggable;
import net.minecraft.state.BooleanProperty;
import net.minecraft.state.DirectionProperty;
import net.minecraft.state.properties.BlockStateProperties;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.shapes.ISelectionContext;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.world.IBlockReader;

public class RoofBlock extends RoofObject implements IWaterLoggable {
    public static final BooleanProperty WATERLOGGED = BlockStateProperties.field_208198_y;
    public static final DirectionProperty FACING = HorizontalBlock.field_185512_D;
    /**
     * Spans the full block width and depth, with its top 0.01 pixel below the full block height of
     * 16.
     */
    private static final VoxelShape BASE = Block.func_208617_a(0D, 0D, 0D, 16D, 15.99D, 16D);

    public RoofBlock(AbstractBlock.Properties properties) {
        super(properties);
        // The default state starts not waterlogged and facing north.
        this.func_180632_j((this.field_176227_L.func_177621_b()).func_206870_a(WATERLOGGED, false).func_206870_a(FACING, Direction.NORTH));
    }

    /**
     * Returns the same shape for every state, so facing and waterlogging never change it.
     */
    @Override
    public VoxelShape func_220053_a(BlockState state, IBlockReader reader, BlockPos pos, ISelectionContext selectionContext) {
        return BASE;
    }

}
