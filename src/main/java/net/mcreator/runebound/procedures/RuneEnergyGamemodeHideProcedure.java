/*
 * Returns true for a non-null entity unless it is a player in creative or spectator mode. The
 * server reads the player's own game mode, and the client looks the player up in the connection's
 * player list.
 */
package net.mcreator.runebound.procedures;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.PlayerInfo;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameType;

public class RuneEnergyGamemodeHideProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return !(getEntityGameType(entity) == GameType.CREATIVE || getEntityGameType(entity) == GameType.SPECTATOR);
	}

	private static GameType getEntityGameType(Entity entity) {
		if (entity instanceof ServerPlayer serverPlayer)
			return serverPlayer.gameMode.getGameModeForPlayer();
		else if (entity instanceof Player player && player.level().isClientSide()) {
			PlayerInfo playerInfo = Minecraft.getInstance().getConnection().getPlayerInfo(player.getGameProfile().getId());
			if (playerInfo != null)
				return playerInfo.getGameMode();
		}
		// Non-players, and client players missing from the player list, reach execute as null,
		// which counts as neither creative nor spectator, so execute returns true.
		return null;
	}
}
