/*
 * Creates items that take their registry name from the constructor argument and add themselves to
 * the shared ItemInit.ITEMS list.
 */
package com.dortazo.kikoz.objects.items;

import com.dortazo.kikoz.Dortazo;
import com.dortazo.kikoz.init.ItemInit;

import net.minecraft.item.Item;

public class ItemBase extends Item
{
	public ItemBase(String name)
	{
		func_77655_b(name);
		setRegistryName(name);
		func_77637_a(Dortazo.MACAWROOFSTAB2);
		
		ItemInit.ITEMS.add(this);
	}

}
