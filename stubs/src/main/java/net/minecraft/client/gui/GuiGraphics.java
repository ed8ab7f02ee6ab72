// Stand-in for Minecraft 1.21.1.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.resources.ResourceLocation;

public class GuiGraphics {
	public final List<Blit> blits = new ArrayList<>();
	private final int width;
	private final int height;

	public GuiGraphics(int width, int height) {
		this.width = width;
		this.height = height;
	}

	public int guiWidth() {
		return width;
	}

	public int guiHeight() {
		return height;
	}

	/**
	 * Records the call instead of drawing and drops textureWidth and textureHeight, unlike
	 * Minecraft, which draws.
	 */
	public void blit(ResourceLocation atlasLocation, int x, int y, float uOffset, float vOffset, int width, int height, int textureWidth, int textureHeight) {
		blits.add(new Blit(atlasLocation, x, y, uOffset, vOffset, width, height));
	}

	public record Blit(ResourceLocation texture, int x, int y, float u, float v, int width, int height) {
	}
}
