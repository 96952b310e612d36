// Stand-in for Minecraft/Forge: a text colour.
package net.minecraft.util.text;

public enum TextFormatting {
    GRAY
}
