/*
 * Item group labelled "roofs", with its stack method built from the oak roof block.
 */
package com.dortazo.kikoz.inventory;

import com.dortazo.kikoz.lists.BlockList;

import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;

public class RoofsItemGroup extends ItemGroup {

    public RoofsItemGroup() {
        super("roofs");
    }

    @Override
    public ItemStack func_78016_d() {
        // Maps the block to its item through Item.field_179220_a before building the stack.
        return new ItemStack(Item.field_179220_a.get(BlockList.oak_roof));
    }
}
