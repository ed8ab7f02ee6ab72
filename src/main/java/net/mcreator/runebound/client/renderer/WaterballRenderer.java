/*
 * Renders the waterball mob with the vanilla slime model layer and its own texture.
 */
package net.mcreator.runebound.client.renderer;

import net.mcreator.runebound.entity.WaterballEntity;
import net.minecraft.client.model.SlimeModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class WaterballRenderer extends MobRenderer<WaterballEntity, SlimeModel<WaterballEntity>> {
	public WaterballRenderer(EntityRendererProvider.Context context) {
		// Bakes the vanilla slime layer, so the waterball texture must follow the slime UV layout.
		// The shadow radius is 0.3.
		super(context, new SlimeModel<>(context.bakeLayer(ModelLayers.SLIME)), 0.3f);
	}

	@Override
	public ResourceLocation getTextureLocation(WaterballEntity entity) {
		return ResourceLocation.parse("runebound:textures/entities/waterball.png");
	}
}
