// Stand-in for Minecraft/Forge: the base of blocks, holding the one Properties builder.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraftforge.registries.ForgeRegistryEntry;

public abstract class AbstractBlock extends ForgeRegistryEntry<Block> {
    protected final Material material;
    protected final float resistance;
    protected final boolean ticksRandomly;

    protected AbstractBlock(Properties properties) {
        this.material = properties.material;
        this.resistance = properties.resistance;
        this.ticksRandomly = properties.ticksRandomly;
    }

    /** Chainable block settings; Block.Properties and bare Properties name this class too. */
    public static class Properties {
        private final Material material;
        private float resistance;
        private boolean ticksRandomly;

        private Properties(Material material) {
            this.material = material;
        }

        public static Properties func_200945_a(Material material) {
            return new Properties(material);
        }

        /**
         * The sound type is dropped here, unlike Minecraft, which stores it for the block.
         */
        public Properties func_200947_a(SoundType sound) {
            return this;
        }

        /**
         * Hardness is dropped here; Minecraft keeps it as the block's break time.
         */
        public Properties func_200948_a(float hardness, float resistance) {
            this.resistance = resistance;
            return this;
        }

        public Properties func_226896_b_() {
            return this;
        }

        public Properties func_200944_c() {
            this.ticksRandomly = true;
            return this;
        }
    }
}
