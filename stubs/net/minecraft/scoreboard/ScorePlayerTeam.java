// Minecraft stand-in.
package net.minecraft.scoreboard;

import net.minecraft.util.text.TextFormatting;

public class ScorePlayerTeam extends Team
{
	/**
	 * Null by default, unlike Minecraft's ALWAYS.
	 */
	public Team.Visible visible;
	public boolean seeFriendlyInvisibles;
	public TextFormatting color;

	public Team.Visible func_178770_i()
	{
		return visible;
	}

	public boolean func_98297_h()
	{
		return seeFriendlyInvisibles;
	}

	public TextFormatting func_178775_l()
	{
		return color;
	}
}
