// Stand-in for Minecraft 1.21.1.
package net.minecraft.client.renderer;

import net.minecraft.resources.ResourceLocation;

public class RenderType {
	private final ResourceLocation texture;

	private RenderType(ResourceLocation texture) {
		this.texture = texture;
	}

	public static RenderType eyes(ResourceLocation location) {
		return new RenderType(location);
	}

	public ResourceLocation getTexture() {
		return texture;
	}
}
