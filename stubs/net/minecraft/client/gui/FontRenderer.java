// Minecraft stand-in, logging a line for each string it draws.
package net.minecraft.client.gui;

import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.Matrix4f;
import net.minecraft.util.text.TextFormatting;

public class FontRenderer
{
	public final StringBuilder drawn = new StringBuilder();

	public int func_78256_a(String text)
	{
		// A fixed 6 per visible character, unlike Minecraft's per-glyph widths.
		return TextFormatting.func_110646_a(text).length() * 6;
	}

	public int func_228079_a_(String text, float x, float y, int colour, boolean dropShadow, Matrix4f matrix, IRenderTypeBuffer buffer, boolean seeThrough, int backgroundColour, int packedLight)
	{
		drawn.append(String.format("  %s x=%.0f y=%.3f %08X bg=%08X%s%n", text, x, matrix.m31(), colour, backgroundColour, seeThrough ? " seeThrough" : ""));
		return (int)x + func_78256_a(text);
	}
}
