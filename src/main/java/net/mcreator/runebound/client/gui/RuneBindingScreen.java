/*
 * Draws the client-side screen for the rune binding container by stretching one texture over the
 * whole panel. Slots and labels are drawn by the inherited container screen.
 */
package net.mcreator.runebound.client.gui;

import net.mcreator.runebound.world.inventory.RuneBindingMenu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;

public class RuneBindingScreen extends AbstractContainerScreen<RuneBindingMenu> {
	private static final ResourceLocation TEXTURE = ResourceLocation.parse("runebound:textures/screens/rune_binding.png");

	public RuneBindingScreen(RuneBindingMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		// Panel size in pixels. The inherited screen centres the panel from these values to get
		// leftPos and topPos, so the blit below lines up only while the texture is 176 by 166.
		this.imageWidth = 176;
		this.imageHeight = 166;
	}

	@Override
	protected void renderBg(GuiGraphics guiGraphics, float partialTicks, int mouseX, int mouseY) {
		// The texture size arguments equal the drawn size, so the image maps one-to-one onto the
		// panel.
		guiGraphics.blit(TEXTURE, this.leftPos, this.topPos, 0, 0, this.imageWidth, this.imageHeight, this.imageWidth, this.imageHeight);
	}
}
