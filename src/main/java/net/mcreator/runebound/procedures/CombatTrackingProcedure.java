/*
 * Tracks combat on the server from every incoming damage event. When a player takes damage from a
 * living attacker, the player's combat_cooldown rises. When a player damages a living entity, the
 * player's cooldown rises and wunjo_aggression is set. Changes go to the player's attached
 * variables and are marked for syncing.
 */
package net.mcreator.runebound.procedures;

import javax.annotation.Nullable;

import net.mcreator.runebound.network.RuneboundModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.living.LivingIncomingDamageEvent;

@EventBusSubscriber
public class CombatTrackingProcedure {
	@SubscribeEvent
	public static void onEntityAttacked(LivingIncomingDamageEvent event) {
		// The source entity is passed even when the damage has none; execute screens that out.
		if (event.getEntity() != null) {
			execute(event, event.getEntity().level(), event.getEntity(), event.getSource().getEntity());
		}
	}

	/**
	 * Entry point for callers that have no event; it runs the same logic.
	 */
	public static void execute(LevelAccessor world, Entity entity, Entity sourceentity) {
		execute(null, world, entity, sourceentity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity, Entity sourceentity) {
		// Damage with no source entity, such as falling or fire, is ignored, as is any client-side
		// call.
		if (entity == null || sourceentity == null || world.isClientSide())
			return;
		if (entity instanceof Player && sourceentity instanceof LivingEntity) {
			RuneboundModVariables.PlayerVariables _vars = entity.getData(RuneboundModVariables.PLAYER_VARIABLES);
			// Adds 100 per hit and caps at 1200, so at 1150 one hit gives 1200, not 1250.
			_vars.combat_cooldown = Math.min(_vars.combat_cooldown + 100, 1200);
			_vars.markSyncDirty();
		}
		// Not an else branch: a player hitting a player updates the victim above and the attacker
		// here.
		if (sourceentity instanceof Player && entity instanceof LivingEntity) {
			RuneboundModVariables.PlayerVariables _vars = sourceentity.getData(RuneboundModVariables.PLAYER_VARIABLES);
			_vars.combat_cooldown = Math.min(_vars.combat_cooldown + 100, 1200);
			// Set to 300 on every hit the player deals, not added, so repeated hits only restart
			// it.
			_vars.wunjo_aggression = 300;
			_vars.markSyncDirty();
		}
	}
}
