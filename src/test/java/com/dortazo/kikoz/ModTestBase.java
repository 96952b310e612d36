/*
 * Shared setup for the mod tests. The mod loads once for the whole run, each test gets a new
 * world, and helpers make a player holding an item to place, use or break blocks and to read
 * outlines. placed asserts success, so a test stops at the first refused placement; place returns
 * the result, for tests of refusals.
 */
package com.dortazo.kikoz;

import static org.junit.jupiter.api.Assertions.assertEquals;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.state.BooleanProperty;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;

/** Loads the mod once, as the start does, and gives each test a fresh world to act in as a player. */
abstract class ModTestBase {
    /** Equal to the gutters' own private "water" properties. */
    static final BooleanProperty WATER = BooleanProperty.func_177716_a("water");
    /**
     * Tests build up to three cells above this position, for stacks and the upper halves of
     * multiblocks.
     */
    static final BlockPos POS = new BlockPos(0, 64, 0);
    private static boolean loaded;
    ServerWorld world;

    @BeforeAll
    static synchronized void loadMod() throws ReflectiveOperationException {
        if (!loaded) {
            ModLoader.load(MacawsRoofs.class);
            loaded = true;
        }
    }

    @BeforeEach
    void newWorld() {
        world = new ServerWorld();
    }

    static Block block(String name) {
        return ForgeRegistries.BLOCKS.getValue(new ResourceLocation("raldario", name));
    }

    PlayerEntity player(Direction facing, Item held) {
        // Tests pass null for held to act with an empty hand.
        PlayerEntity player = new PlayerEntity(world, facing);
        player.func_184611_a(Hand.MAIN_HAND, new ItemStack(held));
        return player;
    }

    ActionResultType place(String name, Direction facing, BlockPos pos) {
        // Places through the block's item, so placement runs through the item and the block's
        // placement logic just as a real click would.
        return player(facing, Item.field_179220_a.get(block(name))).place(pos);
    }

    BlockState placed(String name, Direction facing, BlockPos pos) {
        assertEquals(ActionResultType.SUCCESS, place(name, facing, pos));
        return world.func_180495_p(pos);
    }

    double[] outline(BlockPos pos) {
        BlockState state = world.func_180495_p(pos);
        // The outline is read with no selection context, and the test world returns it as a bounds
        // array.
        return state.func_177230_c().func_220053_a(state, world, pos, null).bounds();
    }
}
