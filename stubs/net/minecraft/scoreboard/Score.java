// Minecraft stand-in.
package net.minecraft.scoreboard;

public class Score
{
	public int points;

	public int func_96652_c()
	{
		return points;
	}
}
