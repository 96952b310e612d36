/*
 * Registers the mod's content on the mod event bus. The constructor attaches ItemInit's deferred
 * items and two registry listeners. The block listener builds the roof and gutter blocks into two
 * lists and registers them, and the item listener later walks the same lists to give each block an
 * item in the matching creative tab. The two lists are the only state the listeners share, so
 * block registration must run before item registration. The order of the lists is also the order
 * the blocks are registered in, which LoadTest compares.
 */
package com.dortazo.kikoz;

import com.dortazo.kikoz.init.ItemInit;
import com.dortazo.kikoz.inventory.GutterGroup;
import com.dortazo.kikoz.inventory.RoofsItemGroup;
import com.dortazo.kikoz.lists.BlockList;
import com.dortazo.kikoz.objects.gutters.GutterBase;
import com.dortazo.kikoz.objects.gutters.GutterTall;
import com.dortazo.kikoz.objects.gutters.RainGutterBot;
import com.dortazo.kikoz.objects.gutters.RainGutterCenter;
import com.dortazo.kikoz.objects.items.Hammer;
import com.dortazo.kikoz.objects.multiblocks.LowerRoof;
import com.dortazo.kikoz.objects.multiblocks.Steep;
import com.dortazo.kikoz.objects.multiblocks.SteepOuter;
import com.dortazo.kikoz.objects.roofs.RoofBase;
import com.dortazo.kikoz.objects.roofs.RoofBlock;
import com.dortazo.kikoz.objects.roofs.RoofTop;
import com.dortazo.kikoz.objects.roofs.RoofTopX;
import com.dortazo.kikoz.objects.roofs.Roof_Normal;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.Blocks;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

/**
 * The mod: registers the roof and gutter blocks with their items, the roofing hammer and
 * ItemInit's items, in two creative tabs.
 */
@Mod("dortazo")
public class MacawsRoofs {
    /**
     * Static, so both tabs exist once the class is loaded and can be handed to every item's
     * properties; LoadTest reads their labels and icons.
     */
    public static final ItemGroup RoofsItemGroup = new RoofsItemGroup();
    public static final ItemGroup GutterItemGroup = new GutterGroup();

    /**
     * Filled by registerBlocks and read by registerItems; which list a block lands in decides its
     * tab.
     */
    private final List<Block> roofs = new ArrayList<>();
    private final List<Block> gutters = new ArrayList<>();

    public MacawsRoofs() {
        IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
        // ItemInit's deferred register must be attached to this bus before its entries, such as
        // RAIN_GUTTER, get registered.
        ItemInit.ITEMS.register(bus);
        // Generic listeners filter on the registry type, so Block registry events reach
        // registerBlocks and Item registry events reach registerItems.
        bus.addGenericListener(Block.class, this::registerBlocks);
        bus.addGenericListener(Item.class, this::registerItems);
    }

    private void registerBlocks(RegistryEvent.Register<Block> event) {
        // The oak roof is also kept in BlockList so the roofs tab and the tests can reach it. Its
        // first argument is the block state the roof is built on; OakRoofTest shows a roof on a
        // supplied block taking a value from that block.
        BlockList.oak_roof = new Roof_Normal(Blocks.field_196662_n.func_176223_P(), roof()).setRegistryName(RoofBase.location("oak_roof"));
        roofs.add(BlockList.oak_roof);
        roofs.add(new RoofBase(roof()).setRegistryName(RoofBase.location("roof_base")));
        roofs.add(new RoofTop(roof()).setRegistryName(RoofBase.location("roof_top")));
        roofs.add(new RoofTopX(roof()).setRegistryName(RoofBase.location("roof_top_x")));
        roofs.add(new RoofBlock(roof()).setRegistryName(RoofBase.location("roof_block")));
        roofs.add(new Steep(roof()).setRegistryName(RoofBase.location("steep_roof")));
        roofs.add(new SteepOuter(roof()).setRegistryName(RoofBase.location("steep_roof_outer")));
        roofs.add(new LowerRoof(roof()).setRegistryName(RoofBase.location("lower_roof")));
        // The brown top gutter must stay first in this list, because registerItems reads index 0
        // for ItemInit.gutter_top_brown.
        gutters.add(new GutterBase(gutter()).setRegistryName(GutterBase.location("gutter_top_brown")));
        gutters.add(new RainGutterBot().setRegistryName(GutterBase.location("rain_gutter_bot")));
        gutters.add(new RainGutterCenter().setRegistryName(GutterBase.location("rain_gutter_center")));
        gutters.add(new GutterTall(null, gutter()).setRegistryName(GutterBase.location("gutter_tall")));
        // Registered only after both lists are complete, roofs before gutters, which gives the
        // registry order LoadTest expects.
        roofs.forEach(event.getRegistry()::register);
        gutters.forEach(event.getRegistry()::register);
    }

    private void registerItems(RegistryEvent.Register<Item> event) {
        // Block items are made from the blocks in the lists, so this needs registerBlocks to have
        // run; roofs go to the roofs tab and gutters to the gutter tab.
        registerBlockItems(event, roofs, RoofsItemGroup);
        registerBlockItems(event, gutters, GutterItemGroup);
        // The brown top gutter is the first gutter registered.
        ItemInit.gutter_top_brown = Item.field_179220_a.get(gutters.get(0));
        ItemInit.roofing_hammer = new Hammer(null).setRegistryName("roofing_hammer");
        event.getRegistry().register(ItemInit.roofing_hammer);
    }

    /**
     * Each block item takes its block's registry name, so a block and its item share one id;
     * LoadTest finds the item under the block's name.
     */
    private static void registerBlockItems(RegistryEvent.Register<Item> event, List<Block> blocks, ItemGroup group) {
        for (Block block : blocks) {
            event.getRegistry().register(new BlockItem(block, new Item.Properties().func_200916_a(group)).setRegistryName(block.getRegistryName()));
        }
    }

    /**
     * Builds new properties on every call, so no two roofs share one builder; the last call here
     * is one that gutter() does not make.
     */
    private static Block.Properties roof() {
        return Block.Properties.func_200945_a(Material.field_151575_d).func_200947_a(SoundType.field_185848_a).func_200948_a(2.0f, 10.0f).func_226896_b_();
    }

    /**
     * The gutters' counterpart to roof(), with a different material, sound and pair of numbers.
     */
    private static Block.Properties gutter() {
        return Block.Properties.func_200945_a(Material.field_151573_f).func_200947_a(SoundType.field_185852_e).func_200948_a(1.25f, 3.5f);
    }
}
