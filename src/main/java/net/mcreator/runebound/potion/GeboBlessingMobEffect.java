/*
 * Defines a beneficial effect that adds small flat armor, toughness and knockback resistance, plus
 * a speed bonus taken from base speed.
 */
package net.mcreator.runebound.potion;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;

public class GeboBlessingMobEffect extends MobEffect {
	public GeboBlessingMobEffect() {
		super(MobEffectCategory.BENEFICIAL, -10177924);
		// ADD_VALUE amounts are flat and are applied before any multipliers. At amplifier 0 the
		// target gains 0.25 armor and 0.15 toughness.
		addAttributeModifier(Attributes.ARMOR, ResourceLocation.fromNamespaceAndPath("runebound", "effect.gebo_blessing_0"), 0.25, AttributeModifier.Operation.ADD_VALUE);
		addAttributeModifier(Attributes.ARMOR_TOUGHNESS, ResourceLocation.fromNamespaceAndPath("runebound", "effect.gebo_blessing_1"), 0.15, AttributeModifier.Operation.ADD_VALUE);
		addAttributeModifier(Attributes.KNOCKBACK_RESISTANCE, ResourceLocation.fromNamespaceAndPath("runebound", "effect.gebo_blessing_2"), 0.01, AttributeModifier.Operation.ADD_VALUE);
		// ADD_MULTIPLIED_BASE adds 1% of base speed per level instead of scaling the whole total.
		// Other percentage boosts therefore don't enlarge this bonus.
		addAttributeModifier(Attributes.MOVEMENT_SPEED, ResourceLocation.fromNamespaceAndPath("runebound", "effect.gebo_blessing_3"), 0.01, AttributeModifier.Operation.ADD_MULTIPLIED_BASE);
	}
}
