// Stand-in for Minecraft/Forge: marks a block that can hold water.
package net.minecraft.block;

/**
 * Empty here; Minecraft's version supplies defaults for taking in and giving up water.
 */
public interface IWaterLoggable {
}
