/*
 * Registers the specter model's layer definition with the client, using the model's own location
 * key and its createBodyLayer factory, so a renderer that bakes that location can build the model.
 */
package net.mcreator.runebound.init;

import net.mcreator.runebound.client.model.Modelruneboundspecter;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;

@EventBusSubscriber(Dist.CLIENT)
public class RuneboundModModels {
	@SubscribeEvent
	public static void registerLayerDefinitions(EntityRenderersEvent.RegisterLayerDefinitions event) {
		event.registerLayerDefinition(Modelruneboundspecter.LAYER_LOCATION, Modelruneboundspecter::createBodyLayer);
	}
}
