/*
 * Checks that each roof piece, placed by a player facing south into a water source, faces north
 * and holds the water as waterlogged, and that a dry copy placed on top schedules the lower
 * piece's water; then checks how far the roof base's outline overhangs for each facing.
 */
package com.dortazo.kikoz;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.dortazo.kikoz.objects.roofs.RoofObject;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.fluid.Fluids;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import org.junit.jupiter.api.Test;

class RoofPiecesTest extends ModTestBase {

    @Test
    void piecesPlaceFacingAwayWaterloggedInWaterWithAnOutlineByFacing() {
        BlockPos pos = POS;
        for (String name : new String[]{"roof_base", "roof_top", "roof_top_x", "roof_block"}) {
            // Each pass moves two blocks east, which leaves a gap block between pieces so each one
            // is checked away from the last.
            pos = pos.func_177974_f().func_177974_f();
            world.func_175656_a(pos, Blocks.field_150355_j.func_176223_P());
            BlockState state = placed(name, Direction.SOUTH, pos);
            assertEquals(Direction.NORTH, state.func_177229_b(RoofObject.FACING), name);
            assertTrue(state.func_177229_b(RoofObject.WATERLOGGED), name);
            assertSame(Fluids.field_204546_a, world.func_204610_c(pos).func_206886_c(), name);
            assertFalse(placed(name, Direction.SOUTH, pos.func_177984_a()).func_177229_b(RoofObject.WATERLOGGED), name);
            // The dry piece placed above is an update to the waterlogged one, which schedules its water.
            assertTrue(world.scheduledFluidTicks.contains(pos), name);
        }
        // The roof base's upper half overhangs the west edge facing north, and the east edge facing south.
        assertEquals(-7 / 16.0, outline(new BlockPos(2, 64, 0))[0], 1e-9);
        placed("roof_base", Direction.NORTH, POS);
        // A player facing north places it facing south. Here 23/16 = 1 + 7/16, the same 7/16
        // overhang as the -7/16 on the west side, now past the east face.
        assertEquals(23 / 16.0, outline(POS)[3], 1e-9);
    }
}
