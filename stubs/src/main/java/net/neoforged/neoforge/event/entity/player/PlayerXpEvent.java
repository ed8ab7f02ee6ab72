// Stand-in for NeoForge 21.1.
package net.neoforged.neoforge.event.entity.player;

import net.minecraft.world.entity.ExperienceOrb;
import net.minecraft.world.entity.player.Player;
import net.neoforged.bus.api.ICancellableEvent;

public abstract class PlayerXpEvent extends PlayerEvent {
	protected PlayerXpEvent(Player player) {
		super(player);
	}

	public static class PickupXp extends PlayerXpEvent implements ICancellableEvent {
		/**
		 * The orb is discarded; no getOrb.
		 */
		public PickupXp(Player player, ExperienceOrb orb) {
			super(player);
		}
	}
}
