// Stand-in for Minecraft/Forge: a sound's volume group.
package net.minecraft.util;

public enum SoundCategory {
    BLOCKS
}
