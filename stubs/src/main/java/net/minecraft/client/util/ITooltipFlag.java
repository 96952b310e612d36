// Stand-in for Minecraft/Forge: whether advanced tooltips are shown.
package net.minecraft.client.util;

/**
 * Has no isAdvanced(), unlike Minecraft's.
 */
public interface ITooltipFlag {
}
