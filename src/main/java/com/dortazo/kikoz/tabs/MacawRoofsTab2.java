/*
 * Creative tab with the same fixed label and image name as MacawRoofsTab, but whose stack comes
 * from ItemInit.REC_TILE.
 */
package com.dortazo.kikoz.tabs;

import com.dortazo.kikoz.init.ItemInit;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.ItemStack;

public class MacawRoofsTab2 extends CreativeTabs {

	public MacawRoofsTab2(String label) {
		super("macawroofstab");
		this.func_78025_a("macawroofstab.png");
	}
	
    /**
     * Each call returns a new one-item stack, so callers never share one instance.
     */
    public ItemStack func_78016_d()
    {
        return new ItemStack(ItemInit.REC_TILE);
    }

}
