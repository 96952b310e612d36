/*
 * Defines a roof block that fills two positions: a BOTTOM base and a BOTTOM_RIGHT part beside it,
 * each state holding its facing, part and waterlogged flag. func_196258_a checks the base and both
 * side positions and returns the base state or null. func_180633_a and the three-argument place
 * then write the right part at an offset taken from a direction. When a player breaks either part,
 * func_176208_a calls remove, which finds the base through getRoofPos and clears the remaining
 * parts with removePart. getRoofPos and the two offset helpers must stay consistent, or remove
 * will not find the partner part.
 */
package com.dortazo.kikoz.objects.multiblocks;

import com.dortazo.kikoz.objects.roofs.RoofBase;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.block.BlockRenderType;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.HorizontalBlock;
import net.minecraft.block.IWaterLoggable;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.fluid.Fluids;
import net.minecraft.fluid.IFluidState;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.item.ItemStack;
import net.minecraft.state.BooleanProperty;
import net.minecraft.state.DirectionProperty;
import net.minecraft.state.EnumProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.state.properties.BlockStateProperties;
import net.minecraft.tags.FluidTags;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.shapes.ISelectionContext;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.World;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class LowerRoof extends RoofBase implements IWaterLoggable {

    /**
     * All three properties are registered in func_206840_a and given defaults in the constructor,
     * so a new property has to be added in both places before func_206870_a can set it.
     */
    private static final EnumProperty<LowerRoofParts> PART = EnumProperty.func_177709_a("part", LowerRoofParts.class);
    private static final BooleanProperty WATERLOGGED = BlockStateProperties.field_208198_y;
    private static final DirectionProperty FACING = HorizontalBlock.field_185512_D;

    /**
     * Every entry in each map is the same box, so facing does not change the shape; ROOF_RIGHT is
     * 8 high, against 16 for ROOF_BOTTOM.
     */
    private static final Map<Direction, VoxelShape> ROOF_BOTTOM = new HashMap<>();
    private static final Map<Direction, VoxelShape> ROOF_RIGHT = new HashMap<>();
    String infoname;
    boolean hasTextInfo = true;

    static { // Add all shape definitions to a map.
        ROOF_BOTTOM.put(Direction.NORTH, Block.func_208617_a(0.0D, 0.0D, 0D, 15.99D, 16.0D, 15.99D));
        ROOF_BOTTOM.put(Direction.EAST, Block.func_208617_a(0.0D, 0.0D, 0D, 15.99D, 16.0D, 15.99D));
        ROOF_BOTTOM.put(Direction.WEST, Block.func_208617_a(0.0D, 0.0D, 0D, 15.99D, 16.0D, 15.99D));
        ROOF_BOTTOM.put(Direction.SOUTH, Block.func_208617_a(0.0D, 0.0D, 0D, 15.99D, 16.0D, 15.99D));

        ROOF_RIGHT.put(Direction.NORTH, Block.func_208617_a(0.0D, 0.0D, 0D, 15.99D, 8D, 15.99D));
        ROOF_RIGHT.put(Direction.EAST, Block.func_208617_a(0.0D, 0.0D, 0D, 15.99D, 8D, 15.99D));
        ROOF_RIGHT.put(Direction.WEST, Block.func_208617_a(0.0D, 0.0D, 0D, 15.99D, 8D, 15.99D));
        ROOF_RIGHT.put(Direction.SOUTH, Block.func_208617_a(0.0D, 0.0D, 0D, 15.99D, 8D, 15.99D));
    }

    @Override
    public VoxelShape func_220053_a(BlockState state, IBlockReader worldIn, BlockPos pos, ISelectionContext context) {
        LowerRoofParts part = state.func_177229_b(PART);

        if (part == LowerRoofParts.BOTTOM) {
            return ROOF_BOTTOM.get(state.func_177229_b(FACING));
        } else if (part == LowerRoofParts.BOTTOM_RIGHT) {
            return ROOF_RIGHT.get(state.func_177229_b(FACING));
        }
        // TOP has no map of its own and gets the ROOF_BOTTOM shape.
        return ROOF_BOTTOM.get(state.func_177229_b(FACING));
    }


    /**
     * The base gets BOTTOM and the given facing. The right part is then offset with the opposite
     * direction: getRoofBottomRightPos for the opposite facing is the same offset as
     * getRoofBottomLeftPos for the facing itself.
     */
    public void place(World world, BlockPos pos, Direction direction) {
        BlockState state = func_176223_P().func_206870_a(PART, LowerRoofParts.BOTTOM).func_206870_a(FACING, direction);
        world.func_180501_a(pos, state, 3);

        this.place(world, pos, state, direction.func_176734_d());
    }

    public float func_220080_a(BlockState state, IBlockReader worldIn, BlockPos pos) {
        return 0.8F;
    }

    @Override
    public ForgeRegistryEntry<Block> variableOpacity() {
        return null;
    }

    /**
     * Writes only the right part and leaves the base position as it is. FACING comes from the
     * incoming state, PART is forced to BOTTOM_RIGHT and WATERLOGGED is recomputed.
     */
    public void place(World world, BlockPos pos, BlockState state, Direction direction) {
        BlockPos roofBottomRightPos = this.getRoofBottomRightPos(pos, direction);
        IFluidState bottomRightFluidState = world.func_204610_c(roofBottomRightPos); // get fluid state before block is placed!

        // The waterlogged flag of the right part comes from the fluid at the right part's own
        // position, read before the setBlock that fills it.
        world.func_180501_a(roofBottomRightPos, state.func_206870_a(PART, LowerRoofParts.BOTTOM_RIGHT).func_206870_a(WATERLOGGED, bottomRightFluidState.func_206886_c() == Fluids.field_204546_a), 3);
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
     * With no entity nothing happens, so no right part appears. The offset uses the entity's
     * direction, not the state's FACING.
     */
    public void func_180633_a(World world, BlockPos pos, BlockState state, @Nullable LivingEntity entity, ItemStack stack) {
        if (entity != null) {
            this.place(world, pos, state, entity.func_174811_aO());
        }
    }

    /**
     * getRoofPos maps the broken part back to the base. The base, left and right positions are
     * each cleared only if they still hold this block and are not pos itself, which is left to the
     * caller. Example: breaking the right part of a NORTH roof shifts pos by
     * getRoofBottomRightPos(NORTH), the reverse of the getRoofBottomRightPos(SOUTH) shift used
     * when placing it.
     */
    public void remove(World world, BlockPos pos, BlockState state) {
        Direction facing = state.func_177229_b(FACING);
        BlockPos roofPos = this.getRoofPos(pos, state.func_177229_b(PART), facing);

        BlockState roofBlockState = world.func_180495_p(roofPos);
        // The block check stops a neighbour that has already been replaced by something else from
        // being cleared.
        if (roofBlockState.func_177230_c() == this && !pos.equals(roofPos)) {
            this.removePart(world, roofPos, roofBlockState);
        }

        // The left position is cleared under the same rule as the base.
        BlockPos roofPartPos = this.getRoofBottomLeftPos(roofPos, facing);
        roofBlockState = world.func_180495_p(roofPartPos);
        if (roofBlockState.func_177230_c() == this && !pos.equals(roofPartPos)) {
            this.removePart(world, roofPartPos, roofBlockState);
        }

        roofPartPos = this.getRoofBottomRightPos(roofPos, facing);
        roofBlockState = world.func_180495_p(roofPartPos);
        if (roofBlockState.func_177230_c() == this && !pos.equals(roofPartPos)) {
            this.removePart(world, roofPartPos, roofBlockState);
        }
    }

    @Override
    public void func_176208_a(World world, BlockPos pos, BlockState state, PlayerEntity player) {
        // Partner parts are cleared before the super call handles the part the player broke.
        this.remove(world, pos, state);
        super.func_176208_a(world, pos, state, player);
    }

    /**
     * Each facing's left offset is the right offset of the opposite facing; for example, NORTH
     * left equals SOUTH right. UP and DOWN reach the fallback.
     */
    private BlockPos getRoofBottomLeftPos(BlockPos base, Direction facing) {
        switch (facing) {
            case NORTH:
                return base.func_177976_e();
            case EAST:
                return base.func_177978_c();
            case SOUTH:
                return base.func_177974_f();
            case WEST:
                return base.func_177968_d();
        }
        return base.func_177974_f();
    }

    /**
     * Mirrors getRoofBottomLeftPos with each pair of offsets swapped. The fallback equals NORTH's
     * left offset.
     */
    private BlockPos getRoofBottomRightPos(BlockPos base, Direction facing) {
        switch (facing) {
            case NORTH:
                return base.func_177974_f();
            case EAST:
                return base.func_177968_d();
            case SOUTH:
                return base.func_177976_e();
            case WEST:
                return base.func_177978_c();
        }
        return base.func_177976_e();
    }

    /**
     * BOTTOM is the base itself. BOTTOM_RIGHT is shifted by the same offset getRoofBottomRightPos
     * gives for that facing. TOP and non-horizontal facings return null.
     */
    private BlockPos getRoofPos(BlockPos pos, LowerRoofParts part, Direction facing) {
        if (part == LowerRoofParts.BOTTOM) {
            return pos;
        } else {
            switch (facing) {
                case NORTH:
                    switch (part) {
                        case BOTTOM_RIGHT:
                            return pos.func_177974_f();
                        default:
                            return null;
                    }
                case EAST:
                    switch (part) {
                        case BOTTOM_RIGHT:
                            return pos.func_177968_d();
                        default:
                            return null;
                    }
                case SOUTH:
                    switch (part) {
                        case BOTTOM_RIGHT:
                            return pos.func_177976_e();
                        default:
                            return null;
                    }
                case WEST:
                    switch (part) {
                        case BOTTOM_RIGHT:
                            return pos.func_177978_c();
                        default:
                            return null;
                    }
                default:
                    return null;
            }
        }
    }

    private void removePart(World world, BlockPos pos, BlockState state) {
        // The fluid test matches the one used for the right part's WATERLOGGED flag, so a
        // waterlogged part is replaced by its fluid's block state rather than by
        // Blocks.field_150350_a.
        IFluidState fluidState = world.func_204610_c(pos);
        if (fluidState.func_206886_c() == Fluids.field_204546_a) {
            world.func_180501_a(pos, fluidState.func_206883_i(), 35);
        } else {
            world.func_180501_a(pos, Blocks.field_150350_a.func_176223_P(), 35);
        }
    }

    @Override
    @Nullable
    public BlockState func_196258_a(BlockItemUseContext context) {
        // The fluid is read at the clicked position, before anything is placed there.
        IFluidState fluidState = context.func_195991_k().func_204610_c(context.func_195995_a());

        BlockPos pos = context.func_195995_a();
        BlockPos roofBottomLeftPos = this.getRoofBottomLeftPos(pos, context.func_195992_f().func_176734_d());
        BlockPos roofBottomRightPos = this.getRoofBottomRightPos(pos, context.func_195992_f().func_176734_d());


        // Returns null unless the base and both side positions are below y 255 and both side
        // states pass func_196953_a for this context. Otherwise the base faces opposite the
        // context direction, and that same direction positions the sides. It is waterlogged only
        // for a fluid tagged field_206959_a at level 8.
        return pos.func_177956_o() < 255 &&
                roofBottomLeftPos.func_177956_o() < 255 && context.func_195991_k().func_180495_p(roofBottomLeftPos).func_196953_a(context) &&
                roofBottomRightPos.func_177956_o() < 255 && context.func_195991_k().func_180495_p(roofBottomRightPos).func_196953_a(context) ?
                func_176223_P().func_206870_a(FACING, context.func_195992_f().func_176734_d()).
                        func_206870_a(PART, LowerRoofParts.BOTTOM).
                        func_206870_a(WATERLOGGED, fluidState.func_206884_a(FluidTags.field_206959_a) && fluidState.func_206882_g() == 8) : null;
    }

    @Override
    protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
        builder.func_206894_a(LowerRoof.PART, LowerRoof.FACING, LowerRoof.WATERLOGGED);
    }

    /**
     * The default state is NORTH, not waterlogged and BOTTOM. props go through func_200944_c
     * before being passed to RoofBase.
     */
    public LowerRoof(Block.Properties props) {
        super(props.func_200944_c());
        this.func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(FACING, Direction.NORTH).func_206870_a(WATERLOGGED, false).func_206870_a(PART, LowerRoofParts.BOTTOM));
    }
}
