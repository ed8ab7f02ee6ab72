/*
 * Client-only key bindings. Three rune keys are registered in the key registration event, and on
 * each client tick their presses become server messages carrying slot 1, 2 or 3. The keys report
 * presses only after that registration.
 */
package net.mcreator.runebound.init;

import com.mojang.blaze3d.platform.InputConstants;

import net.mcreator.runebound.network.UseRuneMessage;
import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.ClientTickEvent;
import net.neoforged.neoforge.client.event.RegisterKeyMappingsEvent;
import net.neoforged.neoforge.network.PacketDistributor;

@EventBusSubscriber(Dist.CLIENT)
public class RuneboundModKeyMappings {
	/**
	 * Default keys are Z, X and C. The first string is the translation key shown in the controls
	 * menu.
	 */
	public static final KeyMapping USE_RUNE_1 = new KeyMapping("key.runebound.use_rune_1", InputConstants.KEY_Z, "key.categories.runebound");
	public static final KeyMapping USE_RUNE_2 = new KeyMapping("key.runebound.use_rune_2", InputConstants.KEY_X, "key.categories.runebound");
	public static final KeyMapping USE_RUNE_3 = new KeyMapping("key.runebound.use_rune_3", InputConstants.KEY_C, "key.categories.runebound");

	@SubscribeEvent
	public static void registerKeyMappings(RegisterKeyMappingsEvent event) {
		// Each key must be registered here or it never appears in the controls menu.
		event.register(USE_RUNE_1);
		event.register(USE_RUNE_2);
		event.register(USE_RUNE_3);
	}

	@EventBusSubscriber(Dist.CLIENT)
	public static class KeyEventListener {
		@SubscribeEvent
		public static void onClientTick(ClientTickEvent.Post event) {
			// Nothing is sent while any screen is open, such as chat or an inventory.
			if (Minecraft.getInstance().screen == null) {
				// The loop drains every queued press, so two presses within one tick send two
				// messages.
				while (USE_RUNE_1.consumeClick())
					PacketDistributor.sendToServer(new UseRuneMessage(1));
				while (USE_RUNE_2.consumeClick())
					PacketDistributor.sendToServer(new UseRuneMessage(2));
				while (USE_RUNE_3.consumeClick())
					PacketDistributor.sendToServer(new UseRuneMessage(3));
			}
		}
	}
}
