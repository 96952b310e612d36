// Stand-in for Minecraft/Forge: joins shapes.
package net.minecraft.util.math.shapes;

public class VoxelShapes {
    public static VoxelShape func_197872_a(VoxelShape first, VoxelShape second) {
        return func_216384_a(first, second);
    }

    public static VoxelShape func_216384_a(VoxelShape first, VoxelShape... others) {
        // Only collects the boxes side by side, while Minecraft merges the shapes into one
        // simplified voxel grid.
        VoxelShape union = new VoxelShape();
        union.boxes.addAll(first.boxes);
        for (VoxelShape other : others) {
            union.boxes.addAll(other.boxes);
        }
        return union;
    }
}
