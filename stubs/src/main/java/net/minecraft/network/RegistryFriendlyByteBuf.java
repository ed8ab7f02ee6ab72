// Stand-in for Minecraft 1.21.1.
package net.minecraft.network;

import net.minecraft.core.RegistryAccess;

public class RegistryFriendlyByteBuf extends FriendlyByteBuf {
	public RegistryAccess registryAccess() {
		// Always the empty access here, not the buffer's registries.
		return RegistryAccess.EMPTY;
	}
}
