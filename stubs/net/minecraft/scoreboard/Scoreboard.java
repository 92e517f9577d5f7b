// Minecraft stand-in.
package net.minecraft.scoreboard;

import java.util.HashMap;
import java.util.Map;

public class Scoreboard
{
	public final ScoreObjective[] slots = new ScoreObjective[19];
	private final Map<ScoreObjective, Map<String, Score>> scores = new HashMap<>();

	public ScoreObjective func_96539_a(int slot)
	{
		return slots[slot];
	}

	public Score func_96529_a(String name, ScoreObjective objective)
	{
		// Lacks Minecraft's 40-character name limit.
		return scores.computeIfAbsent(objective, key -> new HashMap<>()).computeIfAbsent(name, key -> new Score());
	}
}
