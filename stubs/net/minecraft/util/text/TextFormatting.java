// Minecraft stand-in.
package net.minecraft.util.text;

public enum TextFormatting
{
	BLACK, DARK_BLUE, DARK_GREEN, DARK_AQUA, DARK_RED, DARK_PURPLE, GOLD, GRAY, DARK_GRAY, BLUE, GREEN, AQUA, RED, LIGHT_PURPLE, YELLOW, WHITE, OBFUSCATED, RESET;

	@Override
	public String toString()
	{
		return "\u00a7" + "0123456789abcdefkr".charAt(ordinal());
	}

	public static String func_110646_a(String text)
	{
		// A null text throws here; Minecraft returns null.
		return text.replaceAll("(?i)\u00a7[0-9a-fk-or]", "");
	}
}
