/*
 * Pushes an entity along its look direction with force proportional to its HAGALAZ_BOOST
 * amplifier. The vertical part uses a smaller divisor, so it gets a larger share.
 */
package net.mcreator.runebound.procedures;

import net.mcreator.runebound.init.RuneboundModMobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class HagalazBoostOnEffectActiveTickProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// An amplifier of 0, or no effect at all, gives zero push. At amplifier 2 looking straight
		// up, the push is y = 1 × 2 / 90 ≈ 0.022 per call.
		entity.push(entity.getLookAngle().x * ((entity instanceof LivingEntity _livEnt && _livEnt.hasEffect(RuneboundModMobEffects.HAGALAZ_BOOST) ? _livEnt.getEffect(RuneboundModMobEffects.HAGALAZ_BOOST).getAmplifier() : 0)) / 125,
				entity.getLookAngle().y * ((entity instanceof LivingEntity _livEnt && _livEnt.hasEffect(RuneboundModMobEffects.HAGALAZ_BOOST) ? _livEnt.getEffect(RuneboundModMobEffects.HAGALAZ_BOOST).getAmplifier() : 0)) / 90,
				entity.getLookAngle().z * ((entity instanceof LivingEntity _livEnt && _livEnt.hasEffect(RuneboundModMobEffects.HAGALAZ_BOOST) ? _livEnt.getEffect(RuneboundModMobEffects.HAGALAZ_BOOST).getAmplifier() : 0)) / 125);
	}
}
