// Stand-in for Minecraft/Forge: a fluid.
package net.minecraft.fluid;

import net.minecraft.world.IWorldReader;

public abstract class Fluid {
    /**
     * Gives 5 for every fluid; Minecraft's version is abstract.
     */
    public int func_205569_a(IWorldReader world) {
        return 5;
    }
}
