// Minecraft stand-in.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.scoreboard.Scoreboard;

public class World
{
	public final List<PlayerEntity> players = new ArrayList<>();
	public final Scoreboard scoreboard = new Scoreboard();

	public Scoreboard func_96441_U()
	{
		return scoreboard;
	}

	public PlayerEntity func_217371_b(UUID uuid)
	{
		return players.stream().filter(player -> player.func_146103_bH().getId().equals(uuid)).findFirst().orElse(null);
	}
}
