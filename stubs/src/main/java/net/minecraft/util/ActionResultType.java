// Stand-in for Minecraft/Forge: the outcome of a use.
package net.minecraft.util;

public enum ActionResultType {
    SUCCESS, PASS, FAIL
}
