/*
 * Defines a beneficial effect that scales attack damage and attack speed as percentages of their
 * current totals.
 */
package net.mcreator.runebound.potion;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;

public class UruzRageMobEffect extends MobEffect {
	public UruzRageMobEffect() {
		super(MobEffectCategory.BENEFICIAL, -5758417);
		addAttributeModifier(Attributes.ATTACK_DAMAGE, ResourceLocation.fromNamespaceAndPath("runebound", "effect.uruz_rage_0"), 0.01d, AttributeModifier.Operation.ADD_MULTIPLIED_TOTAL);
		// Attack speed grows at half the damage rate. At amplifier 1, damage is ×1.02 and attack
		// speed is ×1.01 (0.005 × 2).
		addAttributeModifier(Attributes.ATTACK_SPEED, ResourceLocation.fromNamespaceAndPath("runebound", "effect.uruz_rage_1"), 0.005d, AttributeModifier.Operation.ADD_MULTIPLIED_TOTAL);
	}
}
