// Stand-in for Minecraft/Forge: how a block is rendered.
package net.minecraft.block;

public enum BlockRenderType {
    /**
     * Only MODEL exists here; Minecraft also has INVISIBLE and ENTITYBLOCK_ANIMATED.
     */
    MODEL
}
