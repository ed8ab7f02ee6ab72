// Stand-in for Minecraft 1.21.1.
package net.minecraft.world.damagesource;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class DamageSources {
	private final Level level;

	public DamageSources(Level level) {
		this.level = level;
	}

	public DamageSource fall() {
		return new DamageSource(level.holderOrThrow(DamageTypes.FALL));
	}

	public DamageSource playerAttack(Player player) {
		return new DamageSource(level.holderOrThrow(DamageTypes.PLAYER_ATTACK), player);
	}

	public DamageSource thrown(Entity projectile, Entity thrower) {
		return new DamageSource(level.holderOrThrow(DamageTypes.THROWN), projectile, thrower);
	}

	public DamageSource arrow(Entity arrow, Entity shooter) {
		return new DamageSource(level.holderOrThrow(DamageTypes.ARROW), arrow, shooter);
	}
}
