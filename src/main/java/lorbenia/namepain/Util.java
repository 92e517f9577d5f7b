/*
 * Lookups that NameplateRenderer shares.
 */
package lorbenia.namepain;

import java.util.Objects;
import java.util.UUID;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.scoreboard.ScorePlayerTeam;
import net.minecraft.world.World;

public class Util
{
	public static ScorePlayerTeam getTeam(Entity entity)
	{
		return entity == null ? null : (ScorePlayerTeam)entity.func_96124_cp();
	}

	public static PlayerEntity UUIDToPlayer(World world, UUID uuid)
	{
		return world.func_217371_b(uuid);
	}

	public static boolean equalUUIDs(UUID a, UUID b)
	{
		return Objects.equals(a, b);
	}

	// The V of HSV, so scaling to a V target keeps every channel within 255.
	public static float getVibrancy(float r, float g, float b)
	{
		return Math.max(r, Math.max(g, b));
	}
}
