// Stand-in for Minecraft 1.21.1: also the client's player here, so an opened menu gets its screen at once.
package net.minecraft.server.level;

import java.util.OptionalInt;

import com.mojang.authlib.GameProfile;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.server.network.ServerGamePacketListenerImpl;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameType;

public class ServerPlayer extends Player {
	public final ServerPlayerGameMode gameMode = new ServerPlayerGameMode();
	public final ServerGamePacketListenerImpl connection = new ServerGamePacketListenerImpl(this);
	private int containerCounter;

	public ServerPlayer(ServerLevel level, GameProfile gameProfile) {
		super(level, gameProfile);
	}

	/**
	 * Always returns true, unlike Minecraft, which returns false when the mode is unchanged.
	 */
	public boolean setGameMode(GameType gameType) {
		gameMode.gameType = gameType;
		return true;
	}

	public boolean isCreative() {
		return gameMode.gameType == GameType.CREATIVE;
	}

	public boolean isSpectator() {
		return gameMode.gameType == GameType.SPECTATOR;
	}

	@Override
	public OptionalInt openMenu(MenuProvider provider) {
		// A menu that is already open is replaced without its removed call, unlike Minecraft,
		// which closes it first.
		containerMenu = provider.createMenu(++containerCounter, getInventory(), this);
		if (Minecraft.getInstance().player == this)
			Minecraft.getInstance().screen = MenuScreens.create(containerMenu, getInventory(), provider.getDisplayName());
		return OptionalInt.of(containerCounter);
	}

	public void closeContainer() {
		containerMenu.removed(this);
		containerMenu = null;
		if (Minecraft.getInstance().player == this)
			Minecraft.getInstance().screen = null;
	}
}
