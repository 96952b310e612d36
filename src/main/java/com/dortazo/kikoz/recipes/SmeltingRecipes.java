/*
 * Registers one smelting recipe that turns a TILE_CLAY stack into a REC_TILE stack.
 */
package com.dortazo.kikoz.recipes;

import com.dortazo.kikoz.init.ItemInit;

import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.common.registry.GameRegistry;

public class SmeltingRecipes {
	
	public static void init()
	{
		//ITEMS
		GameRegistry.addSmelting(new ItemStack(ItemInit.TILE_CLAY), new ItemStack(ItemInit.REC_TILE), 0.4f);
	} 

}
