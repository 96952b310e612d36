// Stand-in for Minecraft/Forge: one canonical combination of a block's property values.
package net.minecraft.block;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.state.IProperty;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class BlockState {
    private final Block block;
    private final Map<IProperty<?>, Comparable<?>> values;
    private final Map<Map<IProperty<?>, Comparable<?>>, BlockState> table;

    public BlockState(Block block, Map<IProperty<?>, Comparable<?>> values, Map<Map<IProperty<?>, Comparable<?>>, BlockState> table) {
        this.block = block;
        this.values = values;
        this.table = table;
    }

    public <T extends Comparable<T>> T func_177229_b(IProperty<T> property) {
        Comparable<?> value = this.values.get(property);
        if (value == null) {
            throw new IllegalArgumentException("Cannot get property " + property + " as it does not exist in " + this);
        }
        return property.getValueClass().cast(value);
    }

    public <T extends Comparable<T>, V extends T> BlockState func_206870_a(IProperty<T> property, V value) {
        if (!this.values.containsKey(property) || !property.getAllowedValues().contains(value)) {
            throw new IllegalArgumentException("Cannot set property " + property + " to " + value + " on " + this);
        }
        Map<IProperty<?>, Comparable<?>> changed = new LinkedHashMap<>(this.values);
        changed.put(property, value);
        return this.table.get(changed);
    }

    public <T extends Comparable<T>> BlockState func_177231_a(IProperty<T> property) {
        List<T> allowed = property.getAllowedValues();
        return this.func_206870_a(property, allowed.get((allowed.indexOf(this.func_177229_b(property)) + 1) % allowed.size()));
    }

    public <T extends Comparable<T>> BlockState func_235896_a_(IProperty<T> property) {
        return this.func_177231_a(property);
    }

    public Block func_177230_c() {
        return this.block;
    }

    public boolean func_203425_a(Block other) {
        return this.block == other;
    }

    public BlockState func_185907_a(Rotation rotation) {
        return this.block.func_185499_a(this, rotation);
    }

    public boolean func_196953_a(BlockItemUseContext context) {
        // Only the material decides here, unlike Minecraft, which also refuses when the held item
        // is this block's own item.
        return this.block.material.replaceable;
    }

    public void func_196942_a(World worldIn, BlockPos pos, PlayerEntity player) {
        this.block.func_196270_a(this, worldIn, pos, player);
    }

    public void func_215697_a(World worldIn, BlockPos pos, Block blockIn, BlockPos fromPos, boolean isMoving) {
        this.block.func_220069_a(this, worldIn, pos, blockIn, fromPos, isMoving);
    }

    public void func_196947_b(World worldIn, BlockPos pos, BlockState newState, boolean isMoving) {
        this.block.func_196243_a(this, worldIn, pos, newState, isMoving);
    }

    @Override
    public String toString() {
        return this.block.getRegistryName() + "" + this.values;
    }
}
