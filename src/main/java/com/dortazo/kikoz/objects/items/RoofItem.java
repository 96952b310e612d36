/*
 * A plain item whose constructor takes no settings from its caller; LoadTest expects ItemInit's
 * RAIN_GUTTER to be one.
 */
package com.dortazo.kikoz.objects.items;

import net.minecraft.item.Item;

public class RoofItem extends Item {

	/**
	 * The argument is ignored, as in Hammer; the item gets fresh properties.
	 */
	public RoofItem(Object properties) {
		super(new Item.Properties());
	}
}
