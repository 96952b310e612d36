// Stand-in for Minecraft/Forge: the item that places a block. tryPlace serves the stand-in's player.
package net.minecraft.item;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.util.ActionResultType;

public class BlockItem extends Item {
    private final Block block;

    public BlockItem(Block block, Item.Properties properties) {
        super(properties);
        this.block = block;
    }

    public Block func_179223_d() {
        return this.block;
    }

    /** Asks the block for its placed state (null refuses), sets it with flags 11, then tells the block who placed it. */
    public ActionResultType tryPlace(BlockItemUseContext context) {
        if (!context.func_195991_k().func_180495_p(context.func_195995_a()).func_196953_a(context)) {
            return ActionResultType.FAIL;
        }
        BlockState state = this.block.func_196258_a(context);
        if (state == null || !context.func_195991_k().func_180501_a(context.func_195995_a(), state, 11)) {
            return ActionResultType.FAIL;
        }
        // The held stack keeps its count here, unlike Minecraft, which takes one item unless the
        // player is in creative mode.
        this.block.func_180633_a(context.func_195991_k(), context.func_195995_a(), state, context.getPlayer(), context.getItem());
        return ActionResultType.SUCCESS;
    }
}
