/*
 * Checks what MacawsRoofs leaves in the registries after the mod loads. Every block is registered
 * once with a matching block item, in the order of the two lists. The static fields point at the
 * registered objects, and each item sits in the tab of its list. The hammer's tooltip and name
 * come from the language file, and ItemInit's deferred item is registered under its id.
 */
package com.dortazo.kikoz;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.dortazo.kikoz.init.ItemInit;
import com.dortazo.kikoz.lists.BlockList;
import com.dortazo.kikoz.objects.gutters.GutterBase;
import com.dortazo.kikoz.objects.gutters.GutterTall;
import com.dortazo.kikoz.objects.gutters.RainGutterBot;
import com.dortazo.kikoz.objects.gutters.RainGutterCenter;
import com.dortazo.kikoz.objects.items.Hammer;
import com.dortazo.kikoz.objects.items.RoofItem;
import com.dortazo.kikoz.objects.multiblocks.LowerRoof;
import com.dortazo.kikoz.objects.multiblocks.Steep;
import com.dortazo.kikoz.objects.multiblocks.SteepOuter;
import com.dortazo.kikoz.objects.roofs.RoofBase;
import com.dortazo.kikoz.objects.roofs.RoofBlock;
import com.dortazo.kikoz.objects.roofs.RoofTop;
import com.dortazo.kikoz.objects.roofs.RoofTopX;
import com.dortazo.kikoz.objects.roofs.Roof_Normal;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.IFormattableTextComponent;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextFormatting;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.Test;

class LoadTest extends ModTestBase {
    /**
     * Same order as the roofs list in registerBlocks. Registry order is compared with equals, so a
     * reordering there must be repeated here.
     */
    private static final List<Class<?>> ROOFS = Arrays.asList(Roof_Normal.class, RoofBase.class, RoofTop.class, RoofTopX.class,
            RoofBlock.class, Steep.class, SteepOuter.class, LowerRoof.class);
    private static final List<Class<?>> GUTTERS = Arrays.asList(GutterBase.class, RainGutterBot.class, RainGutterCenter.class, GutterTall.class);

    @Test
    void loadRegistersEachBlockOnceWithItsItemAndFillsTheFields() {
        List<Class<?>> registered = new ArrayList<>();
        // The whole value list is compared against ROOFS plus GUTTERS, so the registry must hold
        // exactly these blocks in this setup.
        for (Block block : ForgeRegistries.BLOCKS.getValues()) {
            registered.add(block.getClass());
            // The cast fails if a block's item is not a BlockItem, and the lookup finds nothing
            // for a block that never got an item.
            BlockItem item = (BlockItem) Item.field_179220_a.get(block);
            assertSame(block, item.func_179223_d());
            // The item must sit in the item registry under the block's own id, which
            // registerBlockItems gives it.
            assertSame(item, ForgeRegistries.ITEMS.getValue(block.getRegistryName()));
        }
        List<Class<?>> expected = new ArrayList<>(ROOFS);
        expected.addAll(GUTTERS);
        assertEquals(expected, registered);
        assertSame(block("oak_roof"), BlockList.oak_roof);
        assertTrue(ItemInit.roofing_hammer instanceof Hammer);
        assertSame(ItemInit.roofing_hammer, ForgeRegistries.ITEMS.getValue(new ResourceLocation("dortazo:roofing_hammer")));
        // gutter_top_brown must be the very item the block maps to, not a second item.
        assertSame(Item.field_179220_a.get(block("gutter_top_brown")), ItemInit.gutter_top_brown);
    }

    @Test
    void tabsHoldTheRoofsAndTheGuttersWithTheirIcons() {
        assertEquals("roofs", MacawsRoofs.RoofsItemGroup.getTabLabel());
        // The roofs tab shows the oak roof's item and the gutter tab the brown top gutter's item,
        // so both static fields must be set when the icons are read.
        assertSame(Item.field_179220_a.get(BlockList.oak_roof), MacawsRoofs.RoofsItemGroup.func_78016_d().func_77973_b());
        assertEquals("roofs2", MacawsRoofs.GutterItemGroup.getTabLabel());
        assertSame(ItemInit.gutter_top_brown, MacawsRoofs.GutterItemGroup.func_78016_d().func_77973_b());
        for (Block block : ForgeRegistries.BLOCKS.getValues()) {
            // Any block whose class is not in ROOFS must be in the gutter tab, so a new block
            // class has to be added to ROOFS or GUTTERS.
            boolean roof = ROOFS.contains(block.getClass());
            assertSame(roof ? MacawsRoofs.RoofsItemGroup : MacawsRoofs.GutterItemGroup, Item.field_179220_a.get(block).getGroup());
        }
        // The roofs tab is expected on the hammer as well, though registerItems gives it no group
        // argument.
        assertSame(MacawsRoofs.RoofsItemGroup, ItemInit.roofing_hammer.getGroup());
    }

    @Test
    void hammerNameAndGrayTooltipComeFromTheLangFile() {
        List<ITextComponent> tooltip = new ArrayList<>();
        // Exactly one tooltip line, equal to the translated name and coloured gray.
        ItemInit.roofing_hammer.func_77624_a(new ItemStack(ItemInit.roofing_hammer), world, tooltip, null);
        assertEquals(1, tooltip.size());
        assertEquals("Roofing Hammer", tooltip.get(0).getString());
        assertEquals(TextFormatting.GRAY, ((IFormattableTextComponent) tooltip.get(0)).getFormatting());
        assertEquals("Roofing Hammer", ItemInit.roofing_hammer.func_200296_o().getString());
    }

    @Test
    void rainGutterItemIsRegisteredThroughTheDeferredRegister() {
        // RAIN_GUTTER is only reachable through the deferred register, so this also checks that
        // the constructor attached it to the bus.
        assertTrue(ItemInit.RAIN_GUTTER.get() instanceof RoofItem);
        assertSame(ItemInit.RAIN_GUTTER.get(), ForgeRegistries.ITEMS.getValue(new ResourceLocation("dortazo:rain_gutter")));
    }
}
