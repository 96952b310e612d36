/*
 * Defines a hammer item in the MacawsRoofs.RoofsItemGroup creative tab whose tooltip is the
 * translated text under dortazo.hammer.desc, shown in gray.
 */
package com.dortazo.kikoz.objects.items;

import com.dortazo.kikoz.MacawsRoofs;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.text.IFormattableTextComponent;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public class Hammer extends Item{
	
	public Hammer(Object properties) {
		// The constructor argument is not read; every hammer gets new properties with only the
		// item group set.
		super(new Item.Properties().func_200916_a(MacawsRoofs.RoofsItemGroup));
	}
	
	@Override
	@OnlyIn(Dist.CLIENT)
	public void func_77624_a(ItemStack stack, @Nullable World world, List<ITextComponent> tooltip, ITooltipFlag flag) {
		// Adds one gray line each time the tooltip is built, using a text component created anew
		// by getDescription.
		tooltip.add(getDescription().func_240699_a_(TextFormatting.GRAY));
	}
	
	@OnlyIn(Dist.CLIENT)
	public IFormattableTextComponent getDescription() {
			return new TranslationTextComponent("dortazo.hammer.desc");
	}
	
	/**
	 * Returns the same text as the tooltip, so name and tooltip share "dortazo.hammer.desc".
	 * These methods exist only on the client.
	 */
	@Override
	@OnlyIn(Dist.CLIENT)
	public ITextComponent func_200296_o() {
		return this.getDescription();
	}

}
