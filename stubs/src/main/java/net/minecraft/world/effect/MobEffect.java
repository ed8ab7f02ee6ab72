// Stand-in for Minecraft 1.21.1.
package net.minecraft.world.effect;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;

public class MobEffect {
	private final List<Template> modifiers = new ArrayList<>();

	/**
	 * Category and color are dropped in this stub, unlike Minecraft, which keeps them.
	 */
	protected MobEffect(MobEffectCategory category, int color) {
	}

	public MobEffect addAttributeModifier(Holder<Attribute> attribute, ResourceLocation id, double amount, AttributeModifier.Operation operation) {
		modifiers.add(new Template(attribute, id, amount, operation));
		return this;
	}

	public boolean shouldApplyEffectTickThisTick(int duration, int amplifier) {
		return false;
	}

	public boolean applyEffectTick(LivingEntity entity, int amplifier) {
		return true;
	}

	public void addAttributeModifiers(LivingEntity entity, int amplifier) {
		for (Template t : modifiers) {
			AttributeInstance instance = entity.getAttribute(t.attribute);
			if (instance != null)
				instance.addTransientModifier(new AttributeModifier(t.id, t.amount * (amplifier + 1), t.operation));
		}
	}

	public void removeAttributeModifiers(LivingEntity entity) {
		for (Template t : modifiers) {
			AttributeInstance instance = entity.getAttribute(t.attribute);
			if (instance != null)
				instance.removeModifier(t.id);
		}
	}

	private record Template(Holder<Attribute> attribute, ResourceLocation id, double amount, AttributeModifier.Operation operation) {
	}
}
