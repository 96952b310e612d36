// Stand-in for Minecraft/Forge: the kinds of path a mob looks for.
package net.minecraft.pathfinding;

public enum PathType {
    LAND, WATER, AIR
}
