// Minecraft stand-in.
package net.minecraft.entity;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.scoreboard.Team;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;

public class Entity
{
	public World field_70170_p;
	public double x, y, z;
	public boolean invisible, sneaking, ridden, customName, customNameVisible;
	public float height = 1.8F;
	public ITextComponent name;
	public Team team;

	public double func_70068_e(Entity other)
	{
		return (x - other.x) * (x - other.x) + (y - other.y) * (y - other.y) + (z - other.z) * (z - other.z);
	}

	public boolean func_98034_c(PlayerEntity player)
	{
		// Ignores the player, unlike Minecraft, which lets teammates who can see friendly
		// invisibles see the entity.
		return invisible;
	}

	public boolean func_226273_bm_()
	{
		return sneaking;
	}

	public boolean func_184207_aI()
	{
		return ridden;
	}

	public boolean func_145818_k_()
	{
		return customName;
	}

	public boolean func_174833_aM()
	{
		return customNameVisible;
	}

	public float func_213302_cg()
	{
		return height;
	}

	public ITextComponent func_200201_e()
	{
		return name;
	}

	public Team func_96124_cp()
	{
		return team;
	}
}
