/*
 * Defines a beneficial effect that adds flat armor, armor toughness and knockback resistance. Each
 * modifier has its own id, so all three coexist on the target.
 */
package net.mcreator.runebound.potion;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;

public class TiwazFortificationMobEffect extends MobEffect {
	public TiwazFortificationMobEffect() {
		super(MobEffectCategory.BENEFICIAL, -11754664);
		// Armor and toughness each gain 1 point per level, four times the armor bonus that Gebo
		// gives.
		addAttributeModifier(Attributes.ARMOR, ResourceLocation.fromNamespaceAndPath("runebound", "effect.tiwaz_fortification_0"), 1, AttributeModifier.Operation.ADD_VALUE);
		addAttributeModifier(Attributes.ARMOR_TOUGHNESS, ResourceLocation.fromNamespaceAndPath("runebound", "effect.tiwaz_fortification_1"), 1, AttributeModifier.Operation.ADD_VALUE);
		// Knockback resistance is a fraction from 0 to 1. At 0.05 per level, amplifier 0 gives 5%
		// and amplifier 19 reaches 100%.
		addAttributeModifier(Attributes.KNOCKBACK_RESISTANCE, ResourceLocation.fromNamespaceAndPath("runebound", "effect.tiwaz_fortification_2"), 0.05, AttributeModifier.Operation.ADD_VALUE);
	}
}
