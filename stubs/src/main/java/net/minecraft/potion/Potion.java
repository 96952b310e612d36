// Stand-in for Minecraft/Forge: a potion type.
package net.minecraft.potion;

public class Potion {
}
