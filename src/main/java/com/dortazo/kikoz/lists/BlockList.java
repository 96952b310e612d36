/*
 * Holds a static reference to the oak roof block for code outside the registration listener.
 */
package com.dortazo.kikoz.lists;

import net.minecraft.block.Block;

public class BlockList {
    // Set when MacawsRoofs registers the blocks.
    public static Block oak_roof;
}
