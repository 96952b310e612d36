// Stand-in for Minecraft/Forge: an explosion.
package net.minecraft.world;

public class Explosion {
}
