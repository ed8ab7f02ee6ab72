/*
 * Returns an energy cost multiplier that starts at 1 and drops for each worn armor piece in the
 * rune boost item tags. Entities that are not living have no armor and keep 1.
 */
package net.mcreator.runebound.procedures;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

public class RuneEnergyCostProcedure {
	public static double execute(Entity entity) {
		double cost = 1;
		for (EquipmentSlot slot : new EquipmentSlot[]{EquipmentSlot.HEAD, EquipmentSlot.CHEST, EquipmentSlot.LEGS, EquipmentSlot.FEET}) {
			ItemStack armor = entity instanceof LivingEntity _livEnt ? _livEnt.getItemBySlot(slot) : ItemStack.EMPTY;
			// Both tags can match the same piece, and the reductions then stack: four pieces in
			// both tags give 1 - 4 × (0.05 + 0.1) = 0.4.
			if (armor.is(ItemTags.create(ResourceLocation.parse("runebound:rune_boost_minor"))))
				cost = cost - 0.05;
			if (armor.is(ItemTags.create(ResourceLocation.parse("runebound:rune_boost_moderate"))))
				cost = cost - 0.1;
		}
		return cost;
	}
}
