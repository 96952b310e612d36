// Stand-in for Minecraft/Forge: the vanilla sounds used here.
package net.minecraft.util;

public class SoundEvents {
    public static final SoundEvent field_187917_gq = new SoundEvent();
}
