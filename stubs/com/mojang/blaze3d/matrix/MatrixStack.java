// Minecraft stand-in.
package com.mojang.blaze3d.matrix;

import java.util.ArrayDeque;
import java.util.Deque;

import net.minecraft.client.renderer.Matrix4f;
import net.minecraft.client.renderer.Quaternion;

public class MatrixStack
{
	private final Deque<Entry> stack = new ArrayDeque<>();

	public MatrixStack()
	{
		stack.push(new Entry());
	}

	public void func_227860_a_()
	{
		Entry entry = new Entry();
		entry.matrix.set(func_227866_c_().matrix);
		stack.push(entry);
	}

	public void func_227865_b_()
	{
		stack.pop();
	}

	public void func_227861_a_(double x, double y, double z)
	{
		func_227866_c_().matrix.translate((float)x, (float)y, (float)z);
	}

	public void func_227863_a_(Quaternion rotation)
	{
		func_227866_c_().matrix.rotate(rotation);
	}

	public void func_227862_a_(float x, float y, float z)
	{
		func_227866_c_().matrix.scale(x, y, z);
	}

	public Entry func_227866_c_()
	{
		return stack.peek();
	}

	public static final class Entry
	{
		/**
		 * Holds only the pose matrix; Minecraft's entry also keeps a normal matrix.
		 */
		private final Matrix4f matrix = new Matrix4f();

		public Matrix4f func_227870_a_()
		{
			return matrix;
		}
	}
}
