// Minecraft stand-in.
package net.minecraft.entity;

public class LivingEntity extends Entity
{
	/**
	 * Plain fields, unlike Minecraft's synced health and attribute values.
	 */
	public float health = 20.0F, maxHealth = 20.0F;

	public float func_110143_aJ()
	{
		return health;
	}

	public float func_110138_aP()
	{
		return maxHealth;
	}
}
