// Minecraft stand-in.
package net.minecraft.entity.player;

import com.mojang.authlib.GameProfile;

import java.util.UUID;

import net.minecraft.entity.LivingEntity;

public class PlayerEntity extends LivingEntity
{
	public GameProfile profile;

	public GameProfile func_146103_bH()
	{
		return profile;
	}

	public static UUID func_146094_a(GameProfile profile)
	{
		// A null profile id comes back null; Minecraft derives one from the name.
		return profile.getId();
	}
}
