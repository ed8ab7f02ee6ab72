// Stand-in for NeoForge 21.1: hands each payload straight to its registered handler, with the client's player on the client side.
package net.neoforged.neoforge.network;

import java.util.concurrent.CompletableFuture;

import net.minecraft.client.Minecraft;
import net.minecraft.network.protocol.PacketFlow;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.neoforged.neoforge.network.handling.IPayloadContext;
import net.neoforged.neoforge.network.handling.IPayloadHandler;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;

public class PacketDistributor {
	/**
	 * Extra payloads are dropped, unlike NeoForge.
	 */
	public static void sendToServer(CustomPacketPayload payload, CustomPacketPayload... payloads) {
		deliver(payload, new Context(Minecraft.getInstance().player, PacketFlow.SERVERBOUND));
	}

	/**
	 * Ignores the target player and extra payloads.
	 */
	public static void sendToPlayer(ServerPlayer player, CustomPacketPayload payload, CustomPacketPayload... payloads) {
		deliver(payload, new Context(Minecraft.getInstance().player, PacketFlow.CLIENTBOUND));
	}

	@SuppressWarnings("unchecked")
	private static void deliver(CustomPacketPayload payload, IPayloadContext context) {
		((IPayloadHandler<CustomPacketPayload>) PayloadRegistrar.HANDLERS.get(payload.type())).handle(payload, context);
	}

	private record Context(Player player, PacketFlow flow) implements IPayloadContext {
		public CompletableFuture<Void> enqueueWork(Runnable task) {
			// Runs the task immediately on the calling thread.
			return CompletableFuture.runAsync(task, Runnable::run);
		}
	}
}
