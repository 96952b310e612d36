// Stand-in for Minecraft/Forge: a mirroring of a structure.
package net.minecraft.util;

public enum Mirror {
    NONE, LEFT_RIGHT, FRONT_BACK
}
