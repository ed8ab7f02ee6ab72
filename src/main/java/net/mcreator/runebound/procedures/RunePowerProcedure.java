/*
 * Returns a multiplier of 1 plus 0.25 per level of the runic energy effect: amplifier 0 gives 1.25
 * and amplifier 1 gives 1.5. Without the effect, or for an entity that is not living, it returns
 * 1.
 */
package net.mcreator.runebound.procedures;

import net.mcreator.runebound.init.RuneboundModMobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;

public class RunePowerProcedure {
	public static double execute(LevelAccessor world, Entity entity) {
		if (entity instanceof LivingEntity _livEnt && _livEnt.hasEffect(RuneboundModMobEffects.RUNIC_ENERGY))
			return 1 + 0.25 * (_livEnt.getEffect(RuneboundModMobEffects.RUNIC_ENERGY).getAmplifier() + 1);
		return 1;
	}
}
