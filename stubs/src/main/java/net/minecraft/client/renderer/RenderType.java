// Stand-in for Minecraft 1.21.1.
package net.minecraft.client.renderer;

import net.minecraft.resources.ResourceLocation;

public class RenderType {
	/**
	 * Ignores the texture, which the game's eyes type binds.
	 */
	public static RenderType eyes(ResourceLocation location) {
		return new RenderType();
	}
}
