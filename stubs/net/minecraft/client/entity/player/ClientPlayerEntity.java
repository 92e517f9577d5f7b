// Minecraft stand-in.
package net.minecraft.client.entity.player;

/**
 * Empty body, unlike Minecraft's class.
 */
public class ClientPlayerEntity extends AbstractClientPlayerEntity
{
}
