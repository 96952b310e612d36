// Stand-in for Minecraft/Forge: a biome with one temperature.
package net.minecraft.world.biome;

import net.minecraft.util.math.BlockPos;

public class Biome {
    private final float temperature;

    public Biome(float temperature) {
        this.temperature = temperature;
    }

    /**
     * Same at every height here; Minecraft lowers it higher up.
     */
    public float func_225486_c(BlockPos pos) {
        return this.temperature;
    }
}
