// Stand-in for Minecraft/Forge: reads a world.
package net.minecraft.world;

public interface IWorldReader extends IBlockReader {
}
