/*
 * Handles using the rune in slot 1 of the held item on the server. It reads the rune number from
 * the main-hand item's custom data. A passive rune is toggled by rewriting the player's rune1_cool
 * value. Any other rune is activated through ActivateRuneProcedure as slot 1 once its cooldown is
 * no longer positive.
 */
package net.mcreator.runebound.procedures;

import net.mcreator.runebound.network.RuneboundModVariables;
import net.minecraft.core.component.DataComponents;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;
import net.minecraft.world.level.LevelAccessor;

public class UseRune1Procedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double rune = 0;
		// Only items in the runebound:rune_valid tag with a positive rune1 value pass; an item
		// without that key reads 0 and is skipped.
		if (!world.isClientSide() && (entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY)
				.is(ItemTags.create(ResourceLocation.parse("runebound:rune_valid"))) && ((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY)
						.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble("rune1") > 0)) {
			rune = (entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY)
					.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble("rune1");
			if (RuneNumberPassiveProcedure.execute(rune)) {
				// Passive rune: toggle its state, encoded in the sign of the cooldown value
				if (entity.getData(RuneboundModVariables.PLAYER_VARIABLES).rune1_cool == -1) {
					// -1 maps back to 0, completing the round trip 0 to -1 to 0.
					entity.getData(RuneboundModVariables.PLAYER_VARIABLES).rune1_cool = 0d;
					entity.getData(RuneboundModVariables.PLAYER_VARIABLES).markSyncDirty();
				} else {
					if (entity.getData(RuneboundModVariables.PLAYER_VARIABLES).rune1_cool < -1) {
						// Inverse of the mapping below: -6 becomes 5, restoring the stored
						// cooldown.
						entity.getData(RuneboundModVariables.PLAYER_VARIABLES).rune1_cool = Math.abs((entity.getData(RuneboundModVariables.PLAYER_VARIABLES).rune1_cool)) - 1;
						entity.getData(RuneboundModVariables.PLAYER_VARIABLES).markSyncDirty();
					} else {
						if (entity.getData(RuneboundModVariables.PLAYER_VARIABLES).rune1_cool > 0) {
							// Stores a positive cooldown c as -1 - c so it stays below -1; for
							// example 5 becomes -6.
							entity.getData(RuneboundModVariables.PLAYER_VARIABLES).rune1_cool = -1 - (entity.getData(RuneboundModVariables.PLAYER_VARIABLES).rune1_cool);
							entity.getData(RuneboundModVariables.PLAYER_VARIABLES).markSyncDirty();
						} else {
							// Covers 0 and values between -1 and 0, which all become -1.
							entity.getData(RuneboundModVariables.PLAYER_VARIABLES).rune1_cool = -1d;
							entity.getData(RuneboundModVariables.PLAYER_VARIABLES).markSyncDirty();
						}
					}
				}
			} else if (entity.getData(RuneboundModVariables.PLAYER_VARIABLES).rune1_cool <= 0) {
				// Non-passive runes fire only when rune1_cool is 0 or negative, passing slot
				// number 1.
				ActivateRuneProcedure.execute(world, x, y, z, entity, rune, 1);
			}
		}
	}
}
