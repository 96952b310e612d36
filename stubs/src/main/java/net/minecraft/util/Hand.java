// Stand-in for Minecraft/Forge: a player's hand.
package net.minecraft.util;

public enum Hand {
    MAIN_HAND
}
