/*
 * Defines a beneficial effect that raises movement speed and movement efficiency by a percentage
 * of each attribute's current total while the effect is active.
 */
package net.mcreator.runebound.potion;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;

public class EhwazSpeedMobEffect extends MobEffect {
	public EhwazSpeedMobEffect() {
		super(MobEffectCategory.BENEFICIAL, -14585925);
		// ADD_MULTIPLIED_TOTAL multiplies the final value by 1 plus the amount, and the amount
		// scales with level. At amplifier 0 speed becomes ×1.01; at amplifier 2 it becomes ×1.03
		// (0.01 × 3).
		addAttributeModifier(Attributes.MOVEMENT_SPEED, ResourceLocation.fromNamespaceAndPath("runebound", "effect.ehwaz_speed_0"), 0.01d, AttributeModifier.Operation.ADD_MULTIPLIED_TOTAL);
		addAttributeModifier(Attributes.MOVEMENT_EFFICIENCY, ResourceLocation.fromNamespaceAndPath("runebound", "effect.ehwaz_speed_1"), 0.01d, AttributeModifier.Operation.ADD_MULTIPLIED_TOTAL);
	}
}
