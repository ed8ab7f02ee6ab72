/*
 * Harmful effect that cuts movement speed and attack damage to nothing while active.
 */
package net.mcreator.runebound.potion;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;

public class NauthizStunMobEffect extends MobEffect {
	public NauthizStunMobEffect() {
		super(MobEffectCategory.HARMFUL, -10066330);
		// Multiplies the total by 1 + (-1) = 0, so speed becomes zero. Higher levels push the
		// factor below zero, but the attribute's lower bound holds it at 0.
		addAttributeModifier(Attributes.MOVEMENT_SPEED, ResourceLocation.fromNamespaceAndPath("runebound", "effect.nauthiz_stun_0"), -1.0, AttributeModifier.Operation.ADD_MULTIPLIED_TOTAL);
		// Attack damage is zeroed the same way, so melee hits do no attribute damage.
		addAttributeModifier(Attributes.ATTACK_DAMAGE, ResourceLocation.fromNamespaceAndPath("runebound", "effect.nauthiz_stun_1"), -1.0, AttributeModifier.Operation.ADD_MULTIPLIED_TOTAL);
	}
}
