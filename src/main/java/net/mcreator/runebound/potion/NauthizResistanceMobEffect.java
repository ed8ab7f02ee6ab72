/*
 * Beneficial effect that adds flat armour and knockback resistance while active and removes them
 * when it ends.
 */
package net.mcreator.runebound.potion;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;

public class NauthizResistanceMobEffect extends MobEffect {
	public NauthizResistanceMobEffect() {
		super(MobEffectCategory.BENEFICIAL, -7566196);
		// Adds 2 armour per level, so level II gives 4. Each modifier id must stay distinct.
		addAttributeModifier(Attributes.ARMOR, ResourceLocation.fromNamespaceAndPath("runebound", "effect.nauthiz_resistance_0"), 2, AttributeModifier.Operation.ADD_VALUE);
		// Adds 0.1 knockback resistance per level, so level II gives 0.2.
		addAttributeModifier(Attributes.KNOCKBACK_RESISTANCE, ResourceLocation.fromNamespaceAndPath("runebound", "effect.nauthiz_resistance_1"), 0.1, AttributeModifier.Operation.ADD_VALUE);
	}
}
