/*
 * Decides whether the rune overlay shows. It returns true only when a living entity's main-hand
 * item carries the runebound:rune_valid tag and its custom data holds a positive rune1, rune2 or
 * rune3.
 */
package net.mcreator.runebound.procedures;

import net.minecraft.core.component.DataComponents;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;

public class DisplayRuneOverlayProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// A non-living entity falls back to an empty stack, which fails the tag check. A missing
		// key reads as 0, so an item with no rune data gives false. The checks run rune3 first and
		// stop at the first positive value.
		if ((((entity instanceof LivingEntity _ent ? _ent.getMainHandItem() : ItemStack.EMPTY)).is(ItemTags.create(ResourceLocation.parse("runebound:rune_valid")))
				&& ((((entity instanceof LivingEntity _ent ? _ent.getMainHandItem() : ItemStack.EMPTY)).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getDouble("rune3") > 0
						|| (((entity instanceof LivingEntity _ent ? _ent.getMainHandItem() : ItemStack.EMPTY)).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getDouble("rune2") > 0
						|| (((entity instanceof LivingEntity _ent ? _ent.getMainHandItem() : ItemStack.EMPTY)).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getDouble("rune1") > 0))) {
			return true;
		}
		return false;
	}
}
