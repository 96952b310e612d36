// Stand-in for Minecraft/Forge: a union of boxes in block units. contains() and bounds() serve the tests.
package net.minecraft.util.math.shapes;

import java.util.ArrayList;
import java.util.List;

public class VoxelShape {
    final List<double[]> boxes = new ArrayList<>();

    public VoxelShape(double[] box) {
        this.boxes.add(box);
    }

    VoxelShape() {
    }

    /** Whether a point, in block units, lies inside one of the boxes. */
    public boolean contains(double x, double y, double z) {
        for (double[] b : boxes) {
            if (b[0] <= x && x <= b[3] && b[1] <= y && y <= b[4] && b[2] <= z && z <= b[5]) {
                return true;
            }
        }
        return false;
    }

    /** The smallest box around the shape: min x, y, z, then max x, y, z. */
    public double[] bounds() {
        double[] bounds = boxes.get(0).clone();
        for (double[] b : boxes) {
            for (int i = 0; i < 3; i++) {
                bounds[i] = Math.min(bounds[i], b[i]);
                bounds[i + 3] = Math.max(bounds[i + 3], b[i + 3]);
            }
        }
        return bounds;
    }
}
