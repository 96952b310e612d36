// Stand-in for Minecraft/Forge: text that takes formatting. getFormatting() serves the tests.
package net.minecraft.util.text;

public interface IFormattableTextComponent extends ITextComponent {
    IFormattableTextComponent func_240699_a_(TextFormatting formatting);

    TextFormatting getFormatting();
}
