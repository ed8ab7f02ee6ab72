/*
 * Paints a rune HUD on the client each frame: when the overlay check passes, an optional energy
 * bar near the bottom edge and three rune icons below screen centre, each cut from a sprite sheet
 * at an offset derived from a number the procedures return for the local player.
 */
package net.mcreator.runebound.client.screens;

import net.mcreator.runebound.procedures.DisplayRuneEnergyProcedure;
import net.mcreator.runebound.procedures.DisplayRuneOverlayProcedure;
import net.mcreator.runebound.procedures.RuneEnergyGamemodeHideProcedure;
import net.mcreator.runebound.procedures.RuneSprite1Procedure;
import net.mcreator.runebound.procedures.RuneSprite2Procedure;
import net.mcreator.runebound.procedures.RuneSprite3Procedure;
import net.minecraft.client.Minecraft;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.EventPriority;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.RenderGuiEvent;

@EventBusSubscriber(Dist.CLIENT)
public class RunesAndEnergyOverlay {
	/**
	 * Read as 5-pixel-tall rows of a 132 by 640 sheet; energy value n picks the row at v = n*5, so
	 * 12.9 truncates to 12 and gives v = 60, and values past 127 stay on the last row at 635.
	 */
	private static final ResourceLocation ENERGY_BAR_SPRITE = ResourceLocation.parse("runebound:textures/screens/energy_bar.png");
	/**
	 * Used as 49 frames of 16 by 16 in a 784-wide strip; value n picks u = n*16, clamped to 768,
	 * which is the last frame.
	 */
	private static final ResourceLocation RUNE_SLOT_1_SPRITE = ResourceLocation.parse("runebound:textures/screens/runes.png");
	private static final ResourceLocation RUNE_SLOT_2_SPRITE = ResourceLocation.parse("runebound:textures/screens/runes.png");
	private static final ResourceLocation RUNE_SLOT_3_SPRITE = ResourceLocation.parse("runebound:textures/screens/runes.png");

	@SubscribeEvent(priority = EventPriority.HIGHEST)
	public static void eventHandler(RenderGuiEvent.Pre event) {
		int w = event.getGuiGraphics().guiWidth();
		int h = event.getGuiGraphics().guiHeight();
		Level world = null;
		double x = 0;
		double y = 0;
		double z = 0;
		// This is null before a world is joined, and the procedures then receive null.
		Player entity = Minecraft.getInstance().player;
		if (entity != null) {
			world = entity.level();
			x = entity.getX();
			y = entity.getY();
			z = entity.getZ();
		}

		if (DisplayRuneOverlayProcedure.execute(entity)) {
			if (RuneEnergyGamemodeHideProcedure.execute(entity) == true)
				event.getGuiGraphics().blit(RunesAndEnergyOverlay.ENERGY_BAR_SPRITE, w / 2 - 63, h - 61, 0, Mth.clamp((int) (DisplayRuneEnergyProcedure.execute(entity)) * 5, 0, 635), 132, 5, 132, 640);
			// The slots sit 36 pixels apart horizontally and 32 pixels below centre.
			event.getGuiGraphics().blit(RunesAndEnergyOverlay.RUNE_SLOT_1_SPRITE, w / 2 - 45, h / 2 + 32, Mth.clamp((int) (RuneSprite1Procedure.execute(entity)) * 16, 0, 768), 0, 16, 16, 784, 16);
			event.getGuiGraphics().blit(RunesAndEnergyOverlay.RUNE_SLOT_2_SPRITE, w / 2 - 9, h / 2 + 32, Mth.clamp((int) (RuneSprite2Procedure.execute(entity)) * 16, 0, 768), 0, 16, 16, 784, 16);
			event.getGuiGraphics().blit(RunesAndEnergyOverlay.RUNE_SLOT_3_SPRITE, w / 2 + 27, h / 2 + 32, Mth.clamp((int) (RuneSprite3Procedure.execute(entity)) * 16, 0, 768), 0, 16, 16, 784, 16);
		}
	}
}
