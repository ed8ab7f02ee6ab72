/*
 * Links the rune binding menu type to its screen class on the client, so opening that menu shows a
 * RuneBindingScreen, and also declares a callback interface for pushing a named element's state
 * into a screen.
 */
package net.mcreator.runebound.init;

import net.mcreator.runebound.client.gui.RuneBindingScreen;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.RegisterMenuScreensEvent;

@EventBusSubscriber(Dist.CLIENT)
public class RuneboundModScreens {
	@SubscribeEvent
	public static void clientLoad(RegisterMenuScreensEvent event) {
		event.register(RuneboundModMenus.RUNE_BINDING.get(), RuneBindingScreen::new);
	}

	public interface ScreenAccessor {
		void updateMenuState(int elementType, String name, Object elementState);
	}
}
