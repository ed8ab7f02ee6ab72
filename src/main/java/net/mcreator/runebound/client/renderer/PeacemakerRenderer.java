/*
 * Renders the Peacemaker projectile with the standard arrow model and its own texture.
 */
package net.mcreator.runebound.client.renderer;

import net.mcreator.runebound.entity.PeacemakerEntity;
import net.minecraft.client.renderer.entity.ArrowRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

public class PeacemakerRenderer extends ArrowRenderer<PeacemakerEntity> {
	public PeacemakerRenderer(EntityRendererProvider.Context context) {
		super(context);
	}

	@Override
	public ResourceLocation getTextureLocation(PeacemakerEntity entity) {
		// Every entity gets the same texture, parsed again on each call.
		return ResourceLocation.parse("runebound:textures/entities/peacemaker.png");
	}
}
