// Stand-in for Minecraft/Forge: puts a potion type on an item stack.
package net.minecraft.potion;

import net.minecraft.item.ItemStack;

public class PotionUtils {
    public static ItemStack func_185188_a(ItemStack stack, Potion potion) {
        // Keeps the potion object itself rather than writing NBT.
        stack.tag = potion;
        return stack;
    }
}
