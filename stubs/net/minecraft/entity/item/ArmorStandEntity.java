// Minecraft stand-in.
package net.minecraft.entity.item;

import net.minecraft.entity.LivingEntity;

/**
 * Empty body, unlike Minecraft's class.
 */
public class ArmorStandEntity extends LivingEntity
{
}
