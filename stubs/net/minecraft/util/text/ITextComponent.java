// Minecraft stand-in.
package net.minecraft.util.text;

public interface ITextComponent
{
	String func_150254_d();

	default String getString()
	{
		return TextFormatting.func_110646_a(func_150254_d());
	}
}
