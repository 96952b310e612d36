// Stand-in for Minecraft/Forge: the vanilla potion types used here.
package net.minecraft.potion;

public class Potions {
    public static final Potion field_185230_b = new Potion();
}
