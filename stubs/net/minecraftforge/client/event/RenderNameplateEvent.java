// Forge stand-in.
package net.minecraftforge.client.event;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.entity.Entity;
import net.minecraftforge.eventbus.api.Event;

public class RenderNameplateEvent extends Event
{
	private final Entity entity;
	/**
	 * Final with no setter, unlike Forge, where handlers can change the content.
	 */
	private final String content;
	private final MatrixStack matrixStack;
	private final IRenderTypeBuffer renderTypeBuffer;
	private final int packedLight;

	public RenderNameplateEvent(Entity entity, String content, MatrixStack matrixStack, IRenderTypeBuffer renderTypeBuffer, int packedLight)
	{
		this.entity = entity;
		this.content = content;
		this.matrixStack = matrixStack;
		this.renderTypeBuffer = renderTypeBuffer;
		this.packedLight = packedLight;
	}

	public Entity getEntity()
	{
		return entity;
	}

	public String getContent()
	{
		return content;
	}

	public MatrixStack getMatrixStack()
	{
		return matrixStack;
	}

	public IRenderTypeBuffer getRenderTypeBuffer()
	{
		return renderTypeBuffer;
	}

	public int getPackedLight()
	{
		return packedLight;
	}
}
