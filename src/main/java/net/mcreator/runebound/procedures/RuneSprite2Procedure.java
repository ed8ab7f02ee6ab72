/*
 * Reads the rune2 number stored in the main-hand item's custom data. It returns that number as it
 * is while the rune2 cooldown is 0, and one less otherwise.
 */
package net.mcreator.runebound.procedures;

import net.mcreator.runebound.network.RuneboundModVariables;
import net.minecraft.core.component.DataComponents;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;

public class RuneSprite2Procedure {
	public static double execute(Entity entity) {
		if (entity == null)
			return 0;
		double rune = (entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble("rune2");
		// A stored 0, or a missing key that getDouble reads as 0, stays 0 and never becomes -1.
		if (rune == 0)
			return 0;
		if (entity.getData(RuneboundModVariables.PLAYER_VARIABLES).rune2_cool == 0)
			return rune;
		return rune - 1;
	}
}
