// Minecraft stand-in.
package net.minecraft.scoreboard;

import net.minecraft.util.text.ITextComponent;

public class ScoreObjective
{
	public ITextComponent displayName;

	public ITextComponent func_96678_d()
	{
		return displayName;
	}
}
