/*
 * Bootstraps the mod. The constructor hooks every deferred register and the attachment types onto
 * the mod event bus, and queues registerNetworking for the payload registration event. Other code
 * calls addNetworkMessage to queue a payload type with its codec and handler in MESSAGES. When
 * RegisterPayloadHandlersEvent fires, each queued entry is registered as bidirectional, and
 * networkingRegistered then closes the queue. Messages must be added before that event, or
 * addNetworkMessage throws.
 */
package net.mcreator.runebound;

import java.util.HashMap;
import java.util.Map;

import net.mcreator.runebound.init.RuneboundModBlocks;
import net.mcreator.runebound.init.RuneboundModEntities;
import net.mcreator.runebound.init.RuneboundModItems;
import net.mcreator.runebound.init.RuneboundModMenus;
import net.mcreator.runebound.init.RuneboundModMobEffects;
import net.mcreator.runebound.init.RuneboundModPotions;
import net.mcreator.runebound.network.RuneboundModVariables;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.network.handling.IPayloadHandler;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;

@Mod("runebound")
public class RuneboundMod {
	public static final String MODID = "runebound";

	public RuneboundMod(IEventBus modEventBus) {
		// This only queues the listener. registerNetworking runs later, when the payload event
		// fires, which is after this constructor has attached all the registers below.
		modEventBus.addListener(this::registerNetworking);
		RuneboundModBlocks.REGISTRY.register(modEventBus);
		RuneboundModItems.REGISTRY.register(modEventBus);
		RuneboundModEntities.REGISTRY.register(modEventBus);
		RuneboundModMobEffects.REGISTRY.register(modEventBus);
		RuneboundModPotions.REGISTRY.register(modEventBus);
		RuneboundModMenus.REGISTRY.register(modEventBus);
		RuneboundModVariables.ATTACHMENT_TYPES.register(modEventBus);
	}

	private static boolean networkingRegistered = false;
	/**
	 * Keyed by payload type, so adding the same type twice keeps only the last codec and handler.
	 */
	private static final Map<CustomPacketPayload.Type<?>, NetworkMessage<?>> MESSAGES = new HashMap<>();

	/**
	 * Ties a codec and its handler to one payload type T, so addNetworkMessage can require that
	 * they match.
	 */
	private record NetworkMessage<T extends CustomPacketPayload>(StreamCodec<? extends FriendlyByteBuf, T> reader, IPayloadHandler<T> handler) {
	}

	public static <T extends CustomPacketPayload> void addNetworkMessage(CustomPacketPayload.Type<T> id, StreamCodec<? extends FriendlyByteBuf, T> reader, IPayloadHandler<T> handler) {
		if (networkingRegistered)
			throw new IllegalStateException("Cannot register new network messages after networking has been registered");
		MESSAGES.put(id, new NetworkMessage<>(reader, handler));
	}

	/**
	 * The raw casts are needed because the map's wildcard value type loses the link between a
	 * payload type and its codec and handler. addNetworkMessage's generic signature is what keeps
	 * them consistent.
	 */
	@SuppressWarnings({"rawtypes", "unchecked"})
	private void registerNetworking(final RegisterPayloadHandlersEvent event) {
		final PayloadRegistrar registrar = event.registrar(MODID);
		MESSAGES.forEach((id, networkMessage) -> registrar.playBidirectional(id, ((NetworkMessage) networkMessage).reader(), ((NetworkMessage) networkMessage).handler()));
		// Set only after every queued message has been handed to the registrar. From here on,
		// addNetworkMessage throws IllegalStateException.
		networkingRegistered = true;
	}
}
