/*
 * Renders the specter mob with its custom model and a shadow of radius 0.5. It then overlays a
 * glowing rune picked from the entity's state. The extra layer asks getRuneTexture every frame.
 * That method tests six procedures in order and maps the first that holds to a numbered texture,
 * or to nothing.
 */
package net.mcreator.runebound.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import net.mcreator.runebound.client.model.Modelruneboundspecter;
import net.mcreator.runebound.entity.RuneboundSpecterEntity;
import net.mcreator.runebound.procedures.SpecterRune1Procedure;
import net.mcreator.runebound.procedures.SpecterRune2Procedure;
import net.mcreator.runebound.procedures.SpecterRune3Procedure;
import net.mcreator.runebound.procedures.SpecterRune4Procedure;
import net.mcreator.runebound.procedures.SpecterRune5Procedure;
import net.mcreator.runebound.procedures.SpecterRune6Procedure;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;

public class RuneboundSpecterRenderer extends MobRenderer<RuneboundSpecterEntity, Modelruneboundspecter<RuneboundSpecterEntity>> {
	public RuneboundSpecterRenderer(EntityRendererProvider.Context context) {
		super(context, new Modelruneboundspecter<>(context.bakeLayer(Modelruneboundspecter.LAYER_LOCATION)), 0.5f);
		// The added layer draws the parent model a second time with the rune texture. It uses the
		// eyes render type, which draws emissively, so the rune glows whatever the light level.
		this.addLayer(new RenderLayer<RuneboundSpecterEntity, Modelruneboundspecter<RuneboundSpecterEntity>>(this) {
			@Override
			public void render(PoseStack poseStack, MultiBufferSource bufferSource, int light, RuneboundSpecterEntity entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw,
					float headPitch) {
				ResourceLocation texture = getRuneTexture(entity);
				// Null means no rune procedure held, so nothing extra is drawn for this entity.
				if (texture != null)
					this.getParentModel().renderToBuffer(poseStack, bufferSource.getBuffer(RenderType.eyes(texture)), light, OverlayTexture.NO_OVERLAY);
			}
		});
	}

	public static ResourceLocation getRuneTexture(RuneboundSpecterEntity entity) {
		// The checks stop at the first true procedure, so if rune 2 and rune 4 both hold, the
		// result is 2. If none hold, the value is 0.
		int rune = SpecterRune1Procedure.execute(entity) ? 1 : SpecterRune2Procedure.execute(entity) ? 2 : SpecterRune3Procedure.execute(entity) ? 3
				: SpecterRune4Procedure.execute(entity) ? 4 : SpecterRune5Procedure.execute(entity) ? 5 : SpecterRune6Procedure.execute(entity) ? 6 : 0;
		// Rune 3 gives runebound:textures/entities/specter_rune_3.png. Rune 0 yields null, which
		// the layer must check.
		return rune == 0 ? null : ResourceLocation.parse("runebound:textures/entities/specter_rune_" + rune + ".png");
	}

	@Override
	public ResourceLocation getTextureLocation(RuneboundSpecterEntity entity) {
		// The base body texture, used whatever the rune state.
		return ResourceLocation.parse("runebound:textures/entities/runebound_specter.png");
	}
}
