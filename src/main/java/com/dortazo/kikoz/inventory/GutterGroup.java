/*
 * Item group labelled "roofs2" whose overridden stack method returns the brown gutter top item.
 */
package com.dortazo.kikoz.inventory;

import com.dortazo.kikoz.init.ItemInit;

import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;

public class GutterGroup extends ItemGroup {

    public GutterGroup(){
        super("roofs2");
    }

    @Override
    public ItemStack func_78016_d() {
        // A fresh stack is built on every call.
        return new ItemStack(ItemInit.gutter_top_brown);
    }
}
