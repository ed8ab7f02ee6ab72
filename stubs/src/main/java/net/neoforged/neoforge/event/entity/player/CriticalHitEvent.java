// Stand-in for NeoForge 21.1.
package net.neoforged.neoforge.event.entity.player;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class CriticalHitEvent extends PlayerEvent {
	private final boolean vanillaCritical;
	private final float damageMultiplier;

	public CriticalHitEvent(Player player, Entity target, float damageMultiplier, boolean vanillaCritical) {
		super(player);
		this.damageMultiplier = damageMultiplier;
		this.vanillaCritical = vanillaCritical;
	}

	public boolean isVanillaCritical() {
		return vanillaCritical;
	}

	/**
	 * Fixed here, while NeoForge lets listeners set it and the multiplier.
	 */
	public boolean isCriticalHit() {
		return vanillaCritical;
	}

	public float getDamageMultiplier() {
		return damageMultiplier;
	}
}
