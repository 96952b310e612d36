// Stand-in for Minecraft/Forge: a block material; air and water can be placed into.
package net.minecraft.block.material;

public class Material {
    public static final Material field_151579_a = new Material(true);
    public static final Material field_151586_h = new Material(true);
    public static final Material field_151575_d = new Material(false);
    public static final Material field_151573_f = new Material(false);

    /**
     * Only replaceability is kept, unlike Minecraft's materials.
     */
    public final boolean replaceable;

    private Material(boolean replaceable) {
        this.replaceable = replaceable;
    }
}
