// Minecraft stand-in.
package net.minecraft.client;

import net.minecraft.client.entity.player.ClientPlayerEntity;
import net.minecraft.client.renderer.entity.EntityRendererManager;

public class Minecraft
{
	private static final Minecraft instance = new Minecraft();

	/**
	 * Static here; Minecraft keeps this flag in its game settings.
	 */
	public static boolean hideGUI;

	public ClientPlayerEntity field_71439_g;
	public final EntityRendererManager renderManager = new EntityRendererManager();

	public static Minecraft func_71410_x()
	{
		return instance;
	}

	public static boolean func_71382_s()
	{
		return !hideGUI;
	}

	public EntityRendererManager func_175598_ae()
	{
		return renderManager;
	}
}
