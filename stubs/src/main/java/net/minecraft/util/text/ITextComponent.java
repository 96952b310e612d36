// Stand-in for Minecraft/Forge: a piece of text. getString() serves the tests and the stand-in host.
package net.minecraft.util.text;

public interface ITextComponent {
    String getString();
}
