package com.dortazo.kikoz.init;

import com.dortazo.kikoz.objects.items.RoofItem;

import net.minecraft.item.Item;
import net.minecraftforge.fml.RegistryObject;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

public class ItemInit {
    /**
     * Entries registered here are created later, when this register is attached to an event bus,
     * under the "dortazo" namespace.
     */
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "dortazo");

    // ----- Tools
    public static Item roofing_hammer;
    public static Item gutter_top_brown;

    // Items
    public static final RegistryObject<Item> RAIN_GUTTER = ITEMS.register("rain_gutter", () -> new RoofItem(null));
}
