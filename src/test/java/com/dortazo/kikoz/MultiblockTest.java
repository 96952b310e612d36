/*
 * Tests the two-cell roofs. The steep roofs add a TOP half above their BOTTOM, and the lower roof
 * adds a BOTTOM_RIGHT part beside its BOTTOM. Both parts break together from either cell, and
 * placement fails when the second cell is taken or too high. Water in each cell carries over to
 * its part and stays when the roof is broken.
 */
package com.dortazo.kikoz;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.dortazo.kikoz.objects.multiblocks.LowerRoofParts;
import com.dortazo.kikoz.objects.multiblocks.SteepRoof;
import com.dortazo.kikoz.objects.roofs.RoofObject;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.state.EnumProperty;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import org.junit.jupiter.api.Test;

class MultiblockTest extends ModTestBase {
    /**
     * Rebuilt from the same name and enum so it matches the lower roof's own part property when
     * reading states.
     */
    private static final EnumProperty<LowerRoofParts> PART = EnumProperty.func_177709_a("part", LowerRoofParts.class);

    @Test
    void steepRoofsPlaceTheirTopHalfAboveAndBreakTogether() {
        // Both steep roofs run through the same checks: from a player facing south, the bottom
        // gets a TOP half of the same block above it, facing north.
        for (String name : new String[]{"steep_roof", "steep_roof_outer"}) {
            BlockState bottom = placed(name, Direction.SOUTH, POS);
            BlockState top = world.func_180495_p(POS.func_177984_a());
            assertSame(block(name), top.func_177230_c());
            assertEquals(LowerRoofParts.BOTTOM, bottom.func_177229_b(SteepRoof.HALF));
            assertEquals(LowerRoofParts.TOP, top.func_177229_b(SteepRoof.HALF));
            assertEquals(Direction.NORTH, top.func_177229_b(SteepRoof.FACING));
            // Breaking the top half removes the bottom as well.
            player(Direction.SOUTH, null).breakBlock(POS.func_177984_a());
            assertSame(Blocks.field_150350_a, world.func_180495_p(POS).func_177230_c());
            assertSame(Blocks.field_150350_a, world.func_180495_p(POS.func_177984_a()).func_177230_c());
        }
        // Facing north, the steep roof's bottom rises on the south side and its top half sits on that side too.
        placed("steep_roof", Direction.SOUTH, POS);
        BlockState bottom = world.func_180495_p(POS);
        BlockState top = world.func_180495_p(POS.func_177984_a());
        // z 0.9 lies near the south face and 0.1 near the north, and y 0.75 is in the upper half
        // of the bottom cell; the top half is probed at y 0.25 on the same side.
        assertTrue(bottom.func_177230_c().func_220053_a(bottom, world, POS, null).contains(0.5, 0.75, 0.9));
        assertFalse(bottom.func_177230_c().func_220053_a(bottom, world, POS, null).contains(0.5, 0.75, 0.1));
        assertTrue(top.func_177230_c().func_220053_a(top, world, POS, null).contains(0.5, 0.25, 0.9));
        assertFalse(top.func_177230_c().func_220053_a(top, world, POS, null).contains(0.5, 0.25, 0.1));
    }

    @Test
    void steepRoofIsRefusedUnderATakenBlockAndAtTheHeightLimit() {
        // With the cell above taken the steep roof is refused, and POS stays air, so no half is
        // left behind.
        world.func_175656_a(POS.func_177984_a(), Blocks.field_196662_n.func_176223_P());
        assertEquals(ActionResultType.FAIL, place("steep_roof", Direction.SOUTH, POS));
        BlockPos high = new BlockPos(0, 254, 0);
        // A bottom at y 254 is refused while 253 succeeds, so 253 is the highest bottom cell this
        // code accepts.
        assertEquals(ActionResultType.FAIL, place("steep_roof", Direction.SOUTH, high));
        assertSame(Blocks.field_150350_a, world.func_180495_p(POS).func_177230_c());
        assertSame(Blocks.field_150350_a, world.func_180495_p(high).func_177230_c());
        assertEquals(ActionResultType.SUCCESS, place("steep_roof", Direction.SOUTH, high.func_177977_b()));
    }

    @Test
    void breakingAWaterloggedSteepRoofLeavesItsWater() {
        // Water in both cells before placing, so the bottom and the added top both come out
        // WATERLOGGED, and breaking leaves water in both cells.
        world.func_175656_a(POS, Blocks.field_150355_j.func_176223_P());
        world.func_175656_a(POS.func_177984_a(), Blocks.field_150355_j.func_176223_P());
        assertTrue(placed("steep_roof", Direction.SOUTH, POS).func_177229_b(RoofObject.WATERLOGGED));
        assertTrue(world.func_180495_p(POS.func_177984_a()).func_177229_b(RoofObject.WATERLOGGED));
        player(Direction.SOUTH, null).breakBlock(POS);
        assertSame(Blocks.field_150355_j, world.func_180495_p(POS).func_177230_c());
        assertSame(Blocks.field_150355_j, world.func_180495_p(POS.func_177984_a()).func_177230_c());
    }

    @Test
    void lowerRoofPlacesItsRightPartBesideAndBreaksTogether() {
        BlockState bottom = placed("lower_roof", Direction.SOUTH, POS);
        BlockPos right = POS.func_177976_e();
        assertEquals(LowerRoofParts.BOTTOM, bottom.func_177229_b(PART));
        assertEquals(Direction.NORTH, bottom.func_177229_b(SteepRoof.FACING));
        assertEquals(LowerRoofParts.BOTTOM_RIGHT, world.func_180495_p(right).func_177229_b(PART));
        // Index 4 is the top of the outline: the main part is full height, 1.0, and the right part
        // half height, 0.5.
        assertEquals(1.0, outline(POS)[4], 1e-9);
        assertEquals(0.5, outline(right)[4], 1e-9);

        // Breaking from either cell removes the other part too.
        player(Direction.SOUTH, null).breakBlock(right);
        assertSame(Blocks.field_150350_a, world.func_180495_p(POS).func_177230_c());
        placed("lower_roof", Direction.SOUTH, POS);
        player(Direction.SOUTH, null).breakBlock(POS);
        assertSame(Blocks.field_150350_a, world.func_180495_p(right).func_177230_c());

        // The right part holds water only if its own cell had it, whichever way it lies.
        world.func_175656_a(right, Blocks.field_150355_j.func_176223_P());
        placed("lower_roof", Direction.SOUTH, POS);
        assertTrue(world.func_180495_p(right).func_177229_b(RoofObject.WATERLOGGED));
    }

    @Test
    void lowerRoofIsRefusedWhenEitherSideIsTaken() {
        // Both neighbours along this axis are tried in turn, and the cell is cleared after each
        // pass so only one side is taken at a time.
        for (BlockPos side : new BlockPos[]{POS.func_177974_f(), POS.func_177976_e()}) {
            world.func_175656_a(side, Blocks.field_196662_n.func_176223_P());
            assertEquals(ActionResultType.FAIL, place("lower_roof", Direction.SOUTH, POS));
            assertSame(Blocks.field_150350_a, world.func_180495_p(POS).func_177230_c());
            world.func_175656_a(side, Blocks.field_150350_a.func_176223_P());
        }
    }
}
