// Stand-in for Minecraft/Forge: where a player's click hit a block.
package net.minecraft.util.math;

public class BlockRayTraceResult {
}
