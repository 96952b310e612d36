// Stand-in for Minecraft/Forge: the client or the server side.
package net.minecraftforge.api.distmarker;

public enum Dist {
    CLIENT
}
