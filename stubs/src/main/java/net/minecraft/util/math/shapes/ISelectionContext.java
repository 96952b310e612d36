// Stand-in for Minecraft/Forge: who asks for a block's outline.
package net.minecraft.util.math.shapes;

public interface ISelectionContext {
}
