// Minecraft stand-in.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.renderer.Quaternion;
import net.minecraft.entity.Entity;

public class EntityRendererManager
{
	public final FontRenderer fontRenderer = new FontRenderer();
	public Entity field_147941_i;

	public FontRenderer func_78716_a()
	{
		return fontRenderer;
	}

	public Quaternion func_229098_b_()
	{
		// An identity rotation, not the camera's orientation as in Minecraft.
		return new Quaternion();
	}
}
