// Minecraft stand-in.
package net.minecraft.client.entity.player;

import net.minecraft.entity.player.PlayerEntity;

/**
 * Built with no arguments, unlike Minecraft's.
 */
public class AbstractClientPlayerEntity extends PlayerEntity
{
}
