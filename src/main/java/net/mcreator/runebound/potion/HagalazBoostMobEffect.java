/*
 * Beneficial effect whose entire behaviour is a procedure run while the effect is active.
 */
package net.mcreator.runebound.potion;

import net.mcreator.runebound.procedures.HagalazBoostOnEffectActiveTickProcedure;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;

public class HagalazBoostMobEffect extends MobEffect {
	public HagalazBoostMobEffect() {
		super(MobEffectCategory.BENEFICIAL, -6697729);
	}

	@Override
	public boolean shouldApplyEffectTickThisTick(int duration, int amplifier) {
		// True on every tick at any level, so the procedure runs 20 times a second.
		return true;
	}

	@Override
	public boolean applyEffectTick(LivingEntity entity, int amplifier) {
		// The amplifier is not passed on, so the procedure cannot tell effect levels apart.
		HagalazBoostOnEffectActiveTickProcedure.execute(entity);
		return super.applyEffectTick(entity, amplifier);
	}
}
