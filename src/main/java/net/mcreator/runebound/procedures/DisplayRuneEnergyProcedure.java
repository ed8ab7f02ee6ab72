/*
 * Returns the entity's stored rune energy, clamped to the range 0–127 and rounded, for display. A
 * null entity yields 0.
 */
package net.mcreator.runebound.procedures;

import net.mcreator.runebound.network.RuneboundModVariables;
import net.minecraft.world.entity.Entity;

public class DisplayRuneEnergyProcedure {
	public static double execute(Entity entity) {
		if (entity == null)
			return 0;
		// Examples: 42.6 returns 43, 300 returns 127, and −4 returns 0.
		if (entity.getData(RuneboundModVariables.PLAYER_VARIABLES).rune_energy < 0)
			return 0;
		else if (entity.getData(RuneboundModVariables.PLAYER_VARIABLES).rune_energy > 127)
			return 127;
		else
			return Math.round(entity.getData(RuneboundModVariables.PLAYER_VARIABLES).rune_energy);
	}
}
