// Stand-in for Minecraft/Forge: a player placing the held block item at a position, clicked on its top face.
package net.minecraft.item;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class BlockItemUseContext {
    private final PlayerEntity player;
    private final BlockPos pos;

    public BlockItemUseContext(PlayerEntity player, BlockPos pos) {
        this.player = player;
        this.pos = pos;
    }

    public World func_195991_k() {
        return this.player.world;
    }

    public BlockPos func_195995_a() {
        return this.pos;
    }

    public Direction func_195992_f() {
        return this.player.func_174811_aO();
    }

    public Direction func_196000_l() {
        return Direction.UP;
    }

    public PlayerEntity getPlayer() {
        return this.player;
    }

    /**
     * Always the main hand's stack in this stub, while Minecraft's context gives the stack in the
     * hand that was actually used.
     */
    public ItemStack getItem() {
        return this.player.func_184586_b(Hand.MAIN_HAND);
    }
}
