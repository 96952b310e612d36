/*
 * Creative tab built with the fixed string "macawroofstab" and image name "macawroofstab.png",
 * whose stack comes from BlockInit.ROOF_BASE3.
 */
package com.dortazo.kikoz.tabs;

import com.dortazo.kikoz.init.BlockInit;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.ItemStack;

public class MacawRoofsTab extends CreativeTabs {

	public MacawRoofsTab(String label) {
		super("macawroofstab");
		this.func_78025_a("macawroofstab.png");
	}
	
    /**
     * Builds a fresh one-item stack on each call rather than reusing one.
     */
    public ItemStack func_78016_d()
    {
        return new ItemStack(BlockInit.ROOF_BASE3);
    }

}
