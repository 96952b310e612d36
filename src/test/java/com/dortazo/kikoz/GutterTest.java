/*
 * Tests the brown top gutter's placement, rotation and outline, and the water handling of the two
 * rain gutters. Rain ticks fill the rain gutters, dry random ticks drain them, a cold biome keeps
 * them dry, and a block overhead drains them as if the rain had stopped. wetGutter starts a new
 * world for each gutter name, so each pass of a loop begins from the same wet state.
 */
package com.dortazo.kikoz;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.dortazo.kikoz.objects.gutters.GutterBase;

import java.util.Random;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.util.Direction;
import net.minecraft.util.Rotation;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.biome.Biome;
import org.junit.jupiter.api.Test;

class GutterTest extends ModTestBase {
    /**
     * Every rain rule is looped over both names, so it is checked for both blocks.
     */
    private static final String[] RAIN_GUTTERS = {"rain_gutter_bot", "rain_gutter_center"};

    @Test
    void topGutterPlacesFacingAwayWaterloggedWithAnOutlineByFacingAndRotates() {
        // Water is set first so placement finds water in the cell and the gutter comes out
        // WATERLOGGED; the second gutter, one block up, has no water and stays dry.
        world.func_175656_a(POS, Blocks.field_150355_j.func_176223_P());
        BlockState state = placed("gutter_top_brown", Direction.SOUTH, POS);
        assertEquals(Direction.NORTH, state.func_177229_b(GutterBase.FACING));
        assertTrue(state.func_177229_b(GutterBase.WATERLOGGED));
        // Facing north, the outline is a strip from x 0 to 4/16, between 11/16 and 15/16 high,
        // running the full length in z.
        assertArrayEquals(new double[]{0, 11 / 16.0, 0, 4 / 16.0, 15 / 16.0, 1}, outline(POS), 1e-9);
        assertEquals(Direction.EAST, state.func_185907_a(Rotation.CLOCKWISE_90).func_177229_b(GutterBase.FACING));
        assertFalse(placed("gutter_top_brown", Direction.SOUTH, POS.func_177984_a()).func_177229_b(GutterBase.WATERLOGGED));
    }

    @Test
    void rainGuttersFillInRainAndDrainWhenItStops() {
        for (String name : RAIN_GUTTERS) {
            wetGutter(name);
            BlockState wet = world.func_180495_p(POS);
            assertTrue(wet.func_177229_b(WATER), name);
            assertTrue(wet.func_177230_c().func_149653_t(wet), name);
            world.raining = false;
            // 64 random ticks after the rain stops; a single drain within them is enough to pass.
            randomTicks(POS);
            assertFalse(world.func_180495_p(POS).func_177229_b(WATER), name);
        }
    }

    @Test
    void wetGutterDripsASound() {
        wetGutter("rain_gutter_bot");
        Random random = new Random(1);
        // Seed 1 makes the drip sequence repeatable. The loop ends at the first played sound or
        // after 100 ticks, so the test fails instead of hanging if no sound plays.
        for (int i = 0; i < 100 && world.playedSounds.isEmpty(); i++) {
            world.animateTick(POS, random);
        }
        assertTrue(world.playedSounds.contains(SoundEvents.field_187917_gq));
    }

    @Test
    void coldBiomeDoesNotFillRainGutters() {
        // The named test biome is built from 0.1F. pos moves two cells each pass so the two
        // gutters never share a cell, and rainTick gets that cell's x and z.
        world.biome = new Biome(0.1F);
        world.raining = true;
        BlockPos pos = POS;
        for (String name : RAIN_GUTTERS) {
            pos = pos.func_177974_f().func_177974_f();
            placed(name, Direction.NORTH, pos);
            world.rainTick(pos.func_177958_n(), pos.func_177952_p());
            assertFalse(world.func_180495_p(pos).func_177229_b(WATER), name);
        }
    }

    @Test
    void wetGutterDrainsOnlyWhenRainStopsAboveIt() {
        for (String name : RAIN_GUTTERS) {
            wetGutter(name);
            // While it keeps raining, random ticks leave the water in place.
            randomTicks(POS);
            assertTrue(world.func_180495_p(POS).func_177229_b(WATER), name);
            // It is still raining, but a block three cells above the gutter keeps the rain off,
            // and the next random ticks drain it.
            world.func_175656_a(POS.func_177981_b(3), Blocks.field_196662_n.func_176223_P());
            randomTicks(POS);
            assertFalse(world.func_180495_p(POS).func_177229_b(WATER), name);
        }
    }

    /** A new world where it rains on the named gutter at POS. */
    private void wetGutter(String name) {
        // A new world also drops the gutter left by the previous loop pass.
        newWorld();
        placed(name, Direction.NORTH, POS);
        world.raining = true;
        // Column 0, 0 is the column of POS, so this is the rain tick that reaches the gutter.
        world.rainTick(0, 0);
    }

    private void randomTicks(BlockPos pos) {
        for (int i = 0; i < 64; i++) {
            world.randomTick(pos);
        }
    }
}
