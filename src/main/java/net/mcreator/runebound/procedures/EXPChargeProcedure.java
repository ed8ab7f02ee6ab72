/*
 * Turns picked-up experience into rune energy on the server. The player's main-hand item must be
 * in the runebound:rune_valid tag and carry 48 in any of its rune1, rune2 or rune3 custom-data
 * slots. The player's rune_energy must also be below 127. The pickup handler feeds the shared
 * execute path, which uses energy_cooldown to choose an energy gain and a chance of taking one
 * experience point back. A lower cooldown gives both a larger gain and a higher chance of losing
 * the point.
 */
package net.mcreator.runebound.procedures;

import javax.annotation.Nullable;

import net.mcreator.runebound.network.RuneboundModVariables;
import net.minecraft.core.component.DataComponents;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;
import net.minecraft.world.level.LevelAccessor;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.player.PlayerXpEvent;

@EventBusSubscriber
public class EXPChargeProcedure {
	@SubscribeEvent
	public static void onPickupXP(PlayerXpEvent.PickupXp event) {
		// The entity is checked here and again inside execute, so a null entity never reaches
		// level().
		if (event.getEntity() != null) {
			execute(event, event.getEntity().level(), event.getEntity());
		}
	}

	public static void execute(LevelAccessor world, Entity entity) {
		execute(null, world, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// The 127 limit is checked before the gain is added, so rune_energy can end above it: 126
		// plus the largest gain of 9 gives 135.
		if (!world.isClientSide() && (((entity instanceof LivingEntity _ent ? _ent.getMainHandItem() : ItemStack.EMPTY)).is(ItemTags.create(ResourceLocation.parse("runebound:rune_valid")))
				&& (48 == (((entity instanceof LivingEntity _ent ? _ent.getMainHandItem() : ItemStack.EMPTY)).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getDouble("rune1")
						|| 48 == (((entity instanceof LivingEntity _ent ? _ent.getMainHandItem() : ItemStack.EMPTY)).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getDouble("rune2") || 48 == (((entity instanceof LivingEntity _ent ? _ent.getMainHandItem() : ItemStack.EMPTY))
								.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getDouble("rune3"))
				&& entity.getData(RuneboundModVariables.PLAYER_VARIABLES).rune_energy < 127)) {
			// Cooldown tiers: above 200 adds 2 with a 20% chance, above 100 up to 200 adds 4 with
			// 40%, above 0 up to 100 adds 6 with 60%, and zero or below adds 9 with 80%.
			if (entity.getData(RuneboundModVariables.PLAYER_VARIABLES).energy_cooldown > 0) {
				if (entity.getData(RuneboundModVariables.PLAYER_VARIABLES).energy_cooldown > 100) {
					if (entity.getData(RuneboundModVariables.PLAYER_VARIABLES).energy_cooldown > 200) {
						{
							RuneboundModVariables.PlayerVariables _vars = entity.getData(RuneboundModVariables.PLAYER_VARIABLES);
							_vars.rune_energy = entity.getData(RuneboundModVariables.PLAYER_VARIABLES).rune_energy + 2;
							_vars.markSyncDirty();
						}
						if (Math.random() < 0.2) {
							// giveExperiencePoints with -1 removes one point from the player. A
							// non-player entity only gains energy.
							if (entity instanceof Player _player)
								_player.giveExperiencePoints(-1);
						}
					} else {
						{
							RuneboundModVariables.PlayerVariables _vars = entity.getData(RuneboundModVariables.PLAYER_VARIABLES);
							_vars.rune_energy = entity.getData(RuneboundModVariables.PLAYER_VARIABLES).rune_energy + 4;
							_vars.markSyncDirty();
						}
						if (Math.random() < 0.4) {
							if (entity instanceof Player _player)
								_player.giveExperiencePoints(-1);
						}
					}
				} else {
					{
						RuneboundModVariables.PlayerVariables _vars = entity.getData(RuneboundModVariables.PLAYER_VARIABLES);
						_vars.rune_energy = entity.getData(RuneboundModVariables.PLAYER_VARIABLES).rune_energy + 6;
						_vars.markSyncDirty();
					}
					if (Math.random() < 0.6) {
						if (entity instanceof Player _player)
							_player.giveExperiencePoints(-1);
					}
				}
			} else {
				{
					RuneboundModVariables.PlayerVariables _vars = entity.getData(RuneboundModVariables.PLAYER_VARIABLES);
					// 30 * 0.3 evaluates to 9.
					_vars.rune_energy = entity.getData(RuneboundModVariables.PLAYER_VARIABLES).rune_energy + (30 * 0.3);
					_vars.markSyncDirty();
				}
				if (Math.random() < 0.8) {
					if (entity instanceof Player _player)
						_player.giveExperiencePoints(-1);
				}
			}
		}
	}
}
