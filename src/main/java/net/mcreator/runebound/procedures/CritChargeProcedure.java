/*
 * Grants rune energy on the server when a player lands a vanilla critical hit. The player must
 * hold an item from the runebound:rune_valid tag whose custom data stores 34 in any of its rune1,
 * rune2 or rune3 slots. The event handler passes the critical flag to the shared execute path.
 * That path picks the gain from the player's energy_cooldown: a lower cooldown gives more energy.
 * Each branch writes rune_energy back to the player's attached variables and calls markSyncDirty.
 */
package net.mcreator.runebound.procedures;

import javax.annotation.Nullable;

import net.mcreator.runebound.network.RuneboundModVariables;
import net.minecraft.core.component.DataComponents;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;
import net.minecraft.world.level.LevelAccessor;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.player.CriticalHitEvent;

@EventBusSubscriber
public class CritChargeProcedure {
	@SubscribeEvent
	public static void onPlayerCriticalHit(CriticalHitEvent event) {
		execute(event, event.getEntity().level(), event.getEntity(), event.isVanillaCritical());
	}

	/**
	 * Lets other procedures run the same logic without an event. The body never reads the event
	 * argument.
	 */
	public static void execute(LevelAccessor world, Entity sourceentity, boolean isvanillacritical) {
		execute(null, world, sourceentity, isvanillacritical);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity sourceentity, boolean isvanillacritical) {
		if (sourceentity == null)
			return;
		// getDouble returns 0 for an absent key, so an item with no custom data or an empty rune
		// slot never matches 34. A non-living entity yields ItemStack.EMPTY, which fails the tag
		// test.
		if (!world.isClientSide() && (((sourceentity instanceof LivingEntity _ent ? _ent.getMainHandItem() : ItemStack.EMPTY)).is(ItemTags.create(ResourceLocation.parse("runebound:rune_valid")))
				&& (34 == (((sourceentity instanceof LivingEntity _ent ? _ent.getMainHandItem() : ItemStack.EMPTY)).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getDouble("rune1")
						|| 34 == (((sourceentity instanceof LivingEntity _ent ? _ent.getMainHandItem() : ItemStack.EMPTY)).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getDouble("rune2")
						|| 34 == (((sourceentity instanceof LivingEntity _ent ? _ent.getMainHandItem() : ItemStack.EMPTY)).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getDouble("rune3")))) {
			// Hits that are not vanilla criticals grant nothing, even when the rune is present.
			if (isvanillacritical) {
				// Tiers by energy_cooldown: above 200 gives 0.6, above 100 up to 200 gives 1.8,
				// above 0 up to 100 gives 3.6, and zero or below gives the largest amount.
				if (sourceentity.getData(RuneboundModVariables.PLAYER_VARIABLES).energy_cooldown > 0) {
					if (sourceentity.getData(RuneboundModVariables.PLAYER_VARIABLES).energy_cooldown > 100) {
						if (sourceentity.getData(RuneboundModVariables.PLAYER_VARIABLES).energy_cooldown > 200) {
							{
								RuneboundModVariables.PlayerVariables _vars = sourceentity.getData(RuneboundModVariables.PLAYER_VARIABLES);
								_vars.rune_energy = sourceentity.getData(RuneboundModVariables.PLAYER_VARIABLES).rune_energy + 0.6;
								_vars.markSyncDirty();
							}
						} else {
							{
								RuneboundModVariables.PlayerVariables _vars = sourceentity.getData(RuneboundModVariables.PLAYER_VARIABLES);
								_vars.rune_energy = sourceentity.getData(RuneboundModVariables.PLAYER_VARIABLES).rune_energy + 1.8;
								_vars.markSyncDirty();
							}
						}
					} else {
						{
							RuneboundModVariables.PlayerVariables _vars = sourceentity.getData(RuneboundModVariables.PLAYER_VARIABLES);
							_vars.rune_energy = sourceentity.getData(RuneboundModVariables.PLAYER_VARIABLES).rune_energy + 3.6;
							_vars.markSyncDirty();
						}
					}
				} else {
					{
						RuneboundModVariables.PlayerVariables _vars = sourceentity.getData(RuneboundModVariables.PLAYER_VARIABLES);
						// 30 * 0.4 * 0.36 evaluates to 4.32.
						_vars.rune_energy = sourceentity.getData(RuneboundModVariables.PLAYER_VARIABLES).rune_energy + (30 * 0.4 * 0.36);
						_vars.markSyncDirty();
					}
				}
			}
		}
	}
}
