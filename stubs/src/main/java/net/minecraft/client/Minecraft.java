// Stand-in for Minecraft 1.21.1: the client's player is the server's player here.
package net.minecraft.client;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.multiplayer.ClientPacketListener;
import net.minecraft.world.entity.player.Player;

public class Minecraft {
	private static final Minecraft INSTANCE = new Minecraft();
	private final ClientPacketListener connection = new ClientPacketListener();
	public Player player;
	public Screen screen;

	public static Minecraft getInstance() {
		return INSTANCE;
	}

	/**
	 * This is never null here, unlike Minecraft, where it is null while there is no player.
	 */
	public ClientPacketListener getConnection() {
		return connection;
	}
}
