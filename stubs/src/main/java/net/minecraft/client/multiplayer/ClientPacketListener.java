// Stand-in for Minecraft 1.21.1: player info from the game modes of the server's players.
package net.minecraft.client.multiplayer;

import java.util.UUID;

import net.minecraft.client.Minecraft;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;

public class ClientPacketListener {
	public PlayerInfo getPlayerInfo(UUID id) {
		for (Player player : Minecraft.getInstance().player.level().players())
			if (player instanceof ServerPlayer serverPlayer && player.getGameProfile().getId().equals(id))
				return new PlayerInfo(serverPlayer.gameMode.getGameModeForPlayer());
		return null;
	}
}
