// Stand-in for Minecraft/Forge: the vanilla items the mod uses.
package net.minecraft.item;

public class Items {
    public static final Item field_151131_as = new Item(new Item.Properties());
    public static final Item field_151133_ar = new Item(new Item.Properties());
    public static final Item field_151069_bo = new Item(new Item.Properties());
    public static final Item field_151068_bn = new Item(new Item.Properties());
}
