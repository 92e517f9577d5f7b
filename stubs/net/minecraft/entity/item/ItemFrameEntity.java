// Minecraft stand-in.
package net.minecraft.entity.item;

import net.minecraft.entity.Entity;

/**
 * Empty body, unlike Minecraft's class.
 */
public class ItemFrameEntity extends Entity
{
}
