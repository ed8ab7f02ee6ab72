/*
 * Defines a beneficial effect with no attribute modifiers, so applying it changes no stats.
 */
package net.mcreator.runebound.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class RunicEnergyMobEffect extends MobEffect {
	public RunicEnergyMobEffect() {
		super(MobEffectCategory.BENEFICIAL, -3322149);
	}
}
