// Minecraft stand-in.
package net.minecraft.entity.passive;

import java.util.UUID;

import net.minecraft.entity.LivingEntity;

public class TameableEntity extends LivingEntity
{
	/**
	 * Plain field; Minecraft keeps the owner in synced entity data.
	 */
	public UUID ownerId;

	public UUID func_184753_b()
	{
		return ownerId;
	}
}
