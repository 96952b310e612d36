// Stand-in for Minecraft/Forge: a count of one item; tag holds what PotionUtils adds.
package net.minecraft.item;

public class ItemStack {
    private final Item item;
    private int count;
    public Object tag;

    public ItemStack(IItemProvider provider) {
        this.item = provider == null ? null : provider.func_199767_j();
        this.count = this.item == null ? 0 : 1;
    }

    public Item func_77973_b() {
        // An empty stack gives null here, unlike Minecraft, which gives air.
        return this.count > 0 ? this.item : null;
    }

    public boolean func_190926_b() {
        return this.func_77973_b() == null;
    }

    public void func_190918_g(int amount) {
        this.count -= amount;
    }
}
