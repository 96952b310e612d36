// Stand-in for Minecraft/Forge: the corner shapes of stairs.
package net.minecraft.state.properties;

import java.util.Locale;

import net.minecraft.util.IStringSerializable;

public enum StairsShape implements IStringSerializable {
    STRAIGHT, INNER_LEFT, INNER_RIGHT, OUTER_LEFT, OUTER_RIGHT;

    public String func_176610_l() {
        return this.name().toLowerCase(Locale.ROOT);
    }
}
