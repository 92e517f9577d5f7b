// Minecraft stand-in.
package net.minecraft.client.renderer;

/**
 * Minecraft's Matrix4f is its own class, not built on JOML.
 */
public class Matrix4f extends org.joml.Matrix4f
{
}
