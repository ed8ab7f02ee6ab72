/*
 * Beneficial effect that heals 1 health every 40 ticks, which is every two seconds, whatever its
 * level.
 */
package net.mcreator.runebound.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;

public class WunjoPeaceMobEffect extends MobEffect {
	public WunjoPeaceMobEffect() {
		super(MobEffectCategory.BENEFICIAL, -5046439);
	}

	@Override
	public boolean shouldApplyEffectTickThisTick(int duration, int amplifier) {
		// Triggers when the remaining duration is a multiple of 40. A 100-tick effect heals at 80
		// and 40.
		return duration % 40 == 0;
	}

	@Override
	public boolean applyEffectTick(LivingEntity entity, int amplifier) {
		// The amplifier is ignored, so higher levels heal no faster.
		entity.heal(1);
		return super.applyEffectTick(entity, amplifier);
	}
}
