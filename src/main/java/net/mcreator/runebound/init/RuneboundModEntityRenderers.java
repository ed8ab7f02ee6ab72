/*
 * Binds a renderer to each of four entity types when the client fires the renderer registration
 * event; the rockfall uses the stock thrown-item renderer, which draws the entity as its item,
 * while the others use their own renderer classes.
 */
package net.mcreator.runebound.init;

import net.mcreator.runebound.client.renderer.PeacemakerRenderer;
import net.mcreator.runebound.client.renderer.RuneboundSpecterRenderer;
import net.mcreator.runebound.client.renderer.WaterballRenderer;
import net.minecraft.client.renderer.entity.ThrownItemRenderer;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;

@EventBusSubscriber(Dist.CLIENT)
public class RuneboundModEntityRenderers {
	@SubscribeEvent
	public static void registerEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		// The entity holders must already be filled by entity registration, which runs before this
		// client event.
		event.registerEntityRenderer(RuneboundModEntities.ROCKFALL.get(), ThrownItemRenderer::new);
		event.registerEntityRenderer(RuneboundModEntities.PEACEMAKER.get(), PeacemakerRenderer::new);
		event.registerEntityRenderer(RuneboundModEntities.RUNEBOUND_SPECTER.get(), RuneboundSpecterRenderer::new);
		event.registerEntityRenderer(RuneboundModEntities.WATERBALL.get(), WaterballRenderer::new);
	}
}
