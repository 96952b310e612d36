/*
 * Shared block behaviour for roofs. The state container declares FACING and WATERLOGGED, placement
 * sets both from the use context, and the fluid and neighbour-update hooks read WATERLOGGED, so a
 * waterlogged roof reports water as its fluid and schedules water ticks. All three overrides work
 * off these two properties, so a subclass that adds properties must still keep both in its state.
 */
package com.dortazo.kikoz.objects.roofs;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.HorizontalBlock;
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
import net.minecraft.world.IWorld;
import net.minecraftforge.registries.ForgeRegistryEntry;

/**
 * Base of the roof blocks, as GutterBase is of the gutters: it lists FACING and WATERLOGGED, places
 * the roof facing away from the player, and keeps the water of a waterlogged roof.
 */
public class RoofObject extends Block {
    /**
     * Public so subclasses and tests read the same property objects; MultiblockTest reads
     * WATERLOGGED through this class.
     */
    public static final DirectionProperty FACING = HorizontalBlock.field_185512_D;
    public static final BooleanProperty WATERLOGGED = BlockStateProperties.field_208198_y;

    public RoofObject(AbstractBlock.Properties properties) {
        super(properties);
    }

    public ForgeRegistryEntry<Block> variableOpacity() {
        return null;
    }

    @Override
    protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
        // Both properties must be declared here, or setting them in placement or reading them in
        // the fluid hooks fails, since a state only accepts properties its container lists.
        builder.func_206894_a(FACING, WATERLOGGED);
    }

    @Override
    public BlockState func_196258_a(BlockItemUseContext context) {
        // Waterlogged only in water of the full level 8.
        IFluidState fluidState = context.func_195991_k().func_204610_c(context.func_195995_a());
        // GutterTest shows the result: a player facing south gets a gutter facing north.
        return this.func_176223_P().func_206870_a(FACING, context.func_195992_f().func_176734_d())
                .func_206870_a(WATERLOGGED, fluidState.func_206884_a(FluidTags.field_206959_a) && fluidState.func_206882_g() == 8);
    }

    @Override
    public IFluidState func_204507_t(BlockState state) {
        // Keeps the fluid in step with WATERLOGGED: a waterlogged state reports water, and any
        // other state falls back to the block default.
        return state.func_177229_b(WATERLOGGED) ? Fluids.field_204546_a.func_207204_a(false) : super.func_204507_t(state);
    }

    @Override
    public BlockState func_196271_a(BlockState stateIn, Direction facing, BlockState facingState, IWorld worldIn, BlockPos currentPos, BlockPos facingPos) {
        if (stateIn.func_177229_b(WATERLOGGED)) {
            // On every neighbour change a waterlogged roof schedules a water tick at its own
            // position, so the water around it keeps flowing; OakRoofTest expects such a tick at
            // the roof's position after the hammer changes its shape.
            worldIn.func_205219_F_().func_205360_a(currentPos, Fluids.field_204546_a, Fluids.field_204546_a.func_205569_a(worldIn));
        }
        return super.func_196271_a(stateIn, facing, facingState, worldIn, currentPos, facingPos);
    }
}
