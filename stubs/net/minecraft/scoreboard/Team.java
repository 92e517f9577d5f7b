// Minecraft stand-in.
package net.minecraft.scoreboard;

public abstract class Team
{
	public boolean func_142054_a(Team other)
	{
		return this == other;
	}

	public enum Visible
	{
		ALWAYS, NEVER, HIDE_FOR_OTHER_TEAMS, HIDE_FOR_OWN_TEAM
	}
}
