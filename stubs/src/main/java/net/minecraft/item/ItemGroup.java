// Stand-in for Minecraft/Forge: a creative tab. getTabLabel() serves the stand-in host and tests.
package net.minecraft.item;

public abstract class ItemGroup {
    private final String label;

    public ItemGroup(String label) {
        this.label = label;
    }

    public String getTabLabel() {
        return this.label;
    }

    public abstract ItemStack func_78016_d();
}
