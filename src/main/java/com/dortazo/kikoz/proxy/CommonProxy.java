/*
 * Offers an item renderer registration hook whose body is empty, so calls do nothing.
 */
package com.dortazo.kikoz.proxy;

import net.minecraft.item.Item;

public class CommonProxy {
	
	public void registerItemRenderer(Item item, int meta, String id)
	{

	}

}
