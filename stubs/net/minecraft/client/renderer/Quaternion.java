// Minecraft stand-in.
package net.minecraft.client.renderer;

/**
 * Minecraft's Quaternion is its own class, not built on JOML.
 */
public class Quaternion extends org.joml.Quaternionf
{
}
