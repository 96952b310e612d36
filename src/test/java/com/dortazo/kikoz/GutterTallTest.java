/*
 * Tests the tall gutter in the mod's test world. Stacking sets BELOW and ABOVE on joined pieces,
 * using items fills or empties the gutter's water property, rain on a random tick fills the top
 * piece, and the outline depends on the piece's place in the stack. Each test works at POS from
 * ModTestBase and reads state back through the world. use() makes a fresh player for each click,
 * so the returned stack shows what the click left in the hand.
 */
package com.dortazo.kikoz;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.dortazo.kikoz.objects.gutters.GutterTall;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.potion.Potions;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import org.junit.jupiter.api.Test;

class GutterTallTest extends ModTestBase {
    /**
     * Outline bounds as min x, y, z then max x, y, z in block units. A lone or bottom piece
     * reaches 7/16 deep, a middle piece only 3/16, and the top piece is a 4/16-deep trough from
     * 11/16 to 15/16 high.
     */
    private static final double[] BOTTOM = {6 / 16.0, 0, -1 / 16.0, 10 / 16.0, 1, 7 / 16.0};
    private static final double[] MIDDLE = {6 / 16.0, 0, -1 / 16.0, 10 / 16.0, 1, 3 / 16.0};
    private static final double[] TOP = {0, 11 / 16.0, 0, 1, 15 / 16.0, 4 / 16.0};

    @Test
    void stackedGuttersJoinTakeWaterByBucketAndBottleAndFollowTheRain() {
        placed("gutter_tall", Direction.NORTH, POS);
        // Placing the second piece joins both: the new piece gets BELOW and the one under it gets
        // ABOVE.
        assertTrue(placed("gutter_tall", Direction.NORTH, POS.func_177984_a()).func_177229_b(GutterTall.BELOW));
        assertTrue(world.func_180495_p(POS).func_177229_b(GutterTall.ABOVE));

        // The filling use hands back a different item and sets WATER. The second use takes the
        // water out again, returning an item with a tag and clearing WATER.
        assertSame(Items.field_151133_ar, use(Items.field_151131_as, POS).func_77973_b());
        assertTrue(world.func_180495_p(POS).func_177229_b(WATER));
        ItemStack potion = use(Items.field_151069_bo, POS);
        assertSame(Items.field_151068_bn, potion.func_77973_b());
        assertSame(Potions.field_185230_b, potion.tag);
        assertFalse(world.func_180495_p(POS).func_177229_b(WATER));

        // In rain a random tick fills the upper piece, and a dry random tick empties it again, so
        // its water follows the weather.
        world.raining = true;
        world.randomTick(POS.func_177984_a());
        assertTrue(world.func_180495_p(POS.func_177984_a()).func_177229_b(WATER));
        world.raining = false;
        world.randomTick(POS.func_177984_a());
        assertFalse(world.func_180495_p(POS.func_177984_a()).func_177229_b(WATER));
    }

    @Test
    void outlineFollowsTheStackAloneAtTheBottomInTheMiddleAndOnTop() {
        placed("gutter_tall", Direction.NORTH, POS);
        assertArrayEquals(BOTTOM, outline(POS), 1e-9);
        placed("gutter_tall", Direction.NORTH, POS.func_177984_a());
        placed("gutter_tall", Direction.NORTH, POS.func_177981_b(2));
        // The bottom piece keeps the BOTTOM outline whether it stands alone or under others; only
        // a piece with neighbours both above and below gets MIDDLE.
        assertArrayEquals(BOTTOM, outline(POS), 1e-9);
        assertArrayEquals(MIDDLE, outline(POS.func_177984_a()), 1e-9);
        assertArrayEquals(TOP, outline(POS.func_177981_b(2)), 1e-9);
        // Breaking the top makes the middle piece the new top, so outlines follow later changes to
        // the stack, not only placement.
        player(Direction.NORTH, null).breakBlock(POS.func_177981_b(2));
        assertArrayEquals(TOP, outline(POS.func_177984_a()), 1e-9);
    }

    @Test
    void bucketsAndBottlesOnlyActOnAGutterThatCanTakeOrGiveWater() {
        placed("gutter_tall", Direction.NORTH, POS);
        // Items that cannot fill an empty gutter come back unchanged, and WATER stays false.
        assertSame(Items.field_151133_ar, use(Items.field_151133_ar, POS).func_77973_b());
        assertSame(Items.field_151069_bo, use(Items.field_151069_bo, POS).func_77973_b());
        assertFalse(world.func_180495_p(POS).func_177229_b(WATER));

        use(Items.field_151131_as, POS);
        // Filling a full gutter again leaves the held item as it was. The item the first fill
        // handed back then takes the water out and turns back into the filling item.
        assertSame(Items.field_151131_as, use(Items.field_151131_as, POS).func_77973_b());
        assertTrue(world.func_180495_p(POS).func_177229_b(WATER));
        assertSame(Items.field_151131_as, use(Items.field_151133_ar, POS).func_77973_b());
        assertFalse(world.func_180495_p(POS).func_177229_b(WATER));
    }

    @Test
    void middleGutterKeepsItsWaterInItsRandomTick() {
        // Three stacked pieces make the one at y+1 a middle piece. Filled by hand, it keeps WATER
        // through a dry random tick, unlike the top piece in the first test.
        for (int y = 0; y < 3; y++) {
            placed("gutter_tall", Direction.NORTH, POS.func_177981_b(y));
        }
        use(Items.field_151131_as, POS.func_177984_a());
        world.randomTick(POS.func_177984_a());
        assertTrue(world.func_180495_p(POS.func_177984_a()).func_177229_b(WATER));
    }

    /** Right-clicks the gutter holding the item and returns what the hand holds after. */
    private ItemStack use(Item item, BlockPos pos) {
        // A new player per call, so each click starts from exactly the one item given.
        PlayerEntity player = player(Direction.NORTH, item);
        player.rightClick(pos);
        return player.func_184586_b(Hand.MAIN_HAND);
    }
}
