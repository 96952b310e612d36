/*
 * Tests the oak roof, a stair-shaped roof. Placement keeps the player's facing and the cell's
 * water. The hammer steps SHAPE on while other items pass. Neighbouring roofs turn the shape into
 * outer or inner corners and back as they change, and rotation and mirroring move FACING and swap
 * left and right where the test expects it. A roof built on a supplied block takes a value from
 * that block.
 */
package com.dortazo.kikoz;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.dortazo.kikoz.init.ItemInit;
import com.dortazo.kikoz.objects.roofs.Roof_Normal;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.material.Material;
import net.minecraft.item.Items;
import net.minecraft.state.properties.StairsShape;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Direction;
import net.minecraft.util.Mirror;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import org.junit.jupiter.api.Test;

class OakRoofTest extends ModTestBase {

    @Test
    void placedFacingThePlayerWaterloggedAndTheHammerCyclesItsShape() {
        world.func_175656_a(POS, Blocks.field_150355_j.func_176223_P());
        // Unlike the gutters, the oak roof faces the player's way: placing while facing east gives
        // FACING east.
        BlockState state = placed("oak_roof", Direction.EAST, POS);
        assertEquals(Direction.EAST, state.func_177229_b(Roof_Normal.FACING));
        assertTrue(state.func_177229_b(Roof_Normal.WATERLOGGED));
        assertEquals(StairsShape.STRAIGHT, state.func_177229_b(Roof_Normal.SHAPE));
        // The high half of the outline stands on the side the roof faces.
        assertTrue(state.func_177230_c().func_220053_a(state, world, POS, null).contains(0.75, 0.75, 0.5));
        assertFalse(state.func_177230_c().func_220053_a(state, world, POS, null).contains(0.25, 0.75, 0.5));

        // One hammer click turns STRAIGHT into INNER_LEFT. The roof has been waterlogged since
        // placement, so a water tick at POS is expected after the change.
        assertEquals(ActionResultType.SUCCESS, player(Direction.EAST, ItemInit.roofing_hammer).rightClick(POS));
        assertEquals(StairsShape.INNER_LEFT, world.func_180495_p(POS).func_177229_b(Roof_Normal.SHAPE));
        assertTrue(world.scheduledFluidTicks.contains(POS));
    }

    @Test
    void aRoofOnASuppliedBlockActsAsThatBlock() {
        // Uses the supplier constructor instead of the block state one that MacawsRoofs calls; the
        // value compared is taken from the supplied block.
        Roof_Normal roof = new Roof_Normal(() -> Blocks.field_196662_n.func_176223_P(), Block.Properties.func_200945_a(Material.field_151575_d));
        assertEquals(Blocks.field_196662_n.func_149638_a(), roof.func_149638_a());
    }

    @Test
    void rightClickWithAnythingButTheHammerPasses() {
        placed("oak_roof", Direction.EAST, POS);
        // Another item and an empty hand both pass, and SHAPE stays STRAIGHT.
        assertEquals(ActionResultType.PASS, player(Direction.EAST, Items.field_151133_ar).rightClick(POS));
        assertEquals(ActionResultType.PASS, player(Direction.EAST, null).rightClick(POS));
        assertEquals(StairsShape.STRAIGHT, world.func_180495_p(POS).func_177229_b(Roof_Normal.SHAPE));
    }

    @Test
    void cornersJoinOuterAheadInnerBehindAndFollowLaterChanges() {
        BlockPos ahead = POS.func_177978_c();
        placed("oak_roof", Direction.WEST, ahead);
        // A north-facing roof with a west-facing roof ahead of it becomes OUTER_LEFT. Clearing the
        // neighbour brings it back to STRAIGHT, so the shape is recomputed on neighbour changes.
        assertEquals(StairsShape.OUTER_LEFT, placed("oak_roof", Direction.NORTH, POS).func_177229_b(Roof_Normal.SHAPE));
        world.func_175656_a(ahead, Blocks.field_150350_a.func_176223_P());
        assertEquals(StairsShape.STRAIGHT, world.func_180495_p(POS).func_177229_b(Roof_Normal.SHAPE));

        // A roof ahead facing east gives OUTER_RIGHT instead.
        placed("oak_roof", Direction.EAST, ahead);
        assertEquals(StairsShape.OUTER_RIGHT, world.func_180495_p(POS).func_177229_b(Roof_Normal.SHAPE));
        world.func_175656_a(ahead, Blocks.field_150350_a.func_176223_P());

        // Behind the roof the corners are inner: a west-facing neighbour gives INNER_LEFT and an
        // east-facing one INNER_RIGHT.
        placed("oak_roof", Direction.WEST, POS.func_177968_d());
        assertEquals(StairsShape.INNER_LEFT, world.func_180495_p(POS).func_177229_b(Roof_Normal.SHAPE));
        world.func_175656_a(POS.func_177968_d(), Blocks.field_150350_a.func_176223_P());
        placed("oak_roof", Direction.EAST, POS.func_177968_d());
        assertEquals(StairsShape.INNER_RIGHT, world.func_180495_p(POS).func_177229_b(Roof_Normal.SHAPE));
    }

    @Test
    void rotatesAndMirrors() {
        // The default state faces north, as the clockwise turn to EAST shows.
        BlockState state = block("oak_roof").func_176223_P().func_206870_a(Roof_Normal.SHAPE, StairsShape.OUTER_LEFT);
        assertEquals(Direction.EAST, state.func_185907_a(Rotation.CLOCKWISE_90).func_177229_b(Roof_Normal.FACING));
        // A LEFT_RIGHT mirror turns NORTH into SOUTH and OUTER_LEFT into OUTER_RIGHT.
        BlockState mirrored = block("oak_roof").func_185471_a(state, Mirror.LEFT_RIGHT);
        assertEquals(Direction.SOUTH, mirrored.func_177229_b(Roof_Normal.FACING));
        assertEquals(StairsShape.OUTER_RIGHT, mirrored.func_177229_b(Roof_Normal.SHAPE));
        BlockState east = state.func_206870_a(Roof_Normal.FACING, Direction.EAST).func_206870_a(Roof_Normal.SHAPE, StairsShape.INNER_LEFT);
        // A FRONT_BACK mirror turns EAST into WEST but keeps INNER_LEFT as it is.
        mirrored = block("oak_roof").func_185471_a(east, Mirror.FRONT_BACK);
        assertEquals(Direction.WEST, mirrored.func_177229_b(Roof_Normal.FACING));
        assertEquals(StairsShape.INNER_LEFT, mirrored.func_177229_b(Roof_Normal.SHAPE));
    }
}
