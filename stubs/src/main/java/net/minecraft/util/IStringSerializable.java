// Stand-in for Minecraft/Forge: a value with a name used in block states.
package net.minecraft.util;

public interface IStringSerializable {
    String func_176610_l();
}
