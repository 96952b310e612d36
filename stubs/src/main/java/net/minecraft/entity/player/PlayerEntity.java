// Stand-in for Minecraft/Forge: a player, who places the held block item, right-clicks and breaks blocks
// as the engine does it. Plain-named members serve the tests.
package net.minecraft.entity.player;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.BlockState;
import net.minecraft.entity.LivingEntity;
import net.minecraft.item.BlockItem;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.world.World;

public class PlayerEntity extends LivingEntity {
    public final World world;
    public final PlayerInventory field_71071_by = new PlayerInventory();
    /** The stacks this player has dropped, in order. */
    public final List<ItemStack> dropped = new ArrayList<>();
    private ItemStack held = new ItemStack(null);

    public PlayerEntity(World world, Direction facing) {
        super(facing);
        this.world = world;
    }

    /**
     * The hand is ignored, so both hands share one stack, unlike Minecraft, which keeps the off
     * hand separate.
     */
    public ItemStack func_184586_b(Hand hand) {
        return this.held;
    }

    /**
     * The hand is ignored here as well.
     */
    public void func_184611_a(Hand hand, ItemStack stack) {
        this.held = stack;
    }

    /**
     * Only records the stack, where Minecraft creates an item entity for it.
     */
    public void func_71019_a(ItemStack stack, boolean traceItem) {
        this.dropped.add(stack);
    }

    public ActionResultType place(BlockPos pos) {
        return ((BlockItem) this.held.func_77973_b()).tryPlace(new BlockItemUseContext(this, pos));
    }

    public ActionResultType rightClick(BlockPos pos) {
        BlockState state = this.world.func_180495_p(pos);
        return state.func_177230_c().func_225533_a_(state, this.world, pos, this, Hand.MAIN_HAND, new BlockRayTraceResult());
    }

    /** The block hears it is harvested, gives way to its own fluid, then hears it is destroyed. */
    public void breakBlock(BlockPos pos) {
        BlockState state = this.world.func_180495_p(pos);
        state.func_177230_c().func_176208_a(this.world, pos, state, this);
        this.world.func_180501_a(pos, this.world.func_204610_c(pos).func_206883_i(), 3);
        state.func_177230_c().func_176206_d(this.world, pos, state);
    }
}
