/*
 * Defines a beneficial effect that adds flat attack damage while active.
 */
package net.mcreator.runebound.potion;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;

public class MannazEmpowermentMobEffect extends MobEffect {
	public MannazEmpowermentMobEffect() {
		super(MobEffectCategory.BENEFICIAL, -14592);
		// The flat amount grows with level: amplifier 0 adds 0.25 damage, and amplifier 3 adds 1.0
		// (0.25 × 4).
		addAttributeModifier(Attributes.ATTACK_DAMAGE, ResourceLocation.fromNamespaceAndPath("runebound", "effect.mannaz_empowerment_0"), 0.25, AttributeModifier.Operation.ADD_VALUE);
	}
}
