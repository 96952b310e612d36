// Stand-in for Minecraft/Forge: a sound.
package net.minecraft.util;

public class SoundEvent {
}
