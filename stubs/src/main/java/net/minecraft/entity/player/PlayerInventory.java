// Stand-in for Minecraft/Forge: a player's 36 inventory slots, filled in order.
package net.minecraft.entity.player;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.item.ItemStack;

public class PlayerInventory {
    private final List<ItemStack> stacks = new ArrayList<>();

    /** Puts the stack in the next free slot; false when all 36 are taken. */
    public boolean func_70441_a(ItemStack stack) {
        // Never merges into a matching stack, unlike Minecraft.
        return this.stacks.size() < 36 && this.stacks.add(stack);
    }
}
