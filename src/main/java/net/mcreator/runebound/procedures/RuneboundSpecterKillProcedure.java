/*
 * Decides on the server whether the entity should vanish. It looks for a living survival or
 * adventure player within a Manhattan distance of 64 of the given point, preferring one the entity
 * can see. If none qualifies, an enraged specter drops a runic ingot and two random runestones,
 * portal particles burst at the point and the entity is discarded.
 */
package net.mcreator.runebound.procedures;

import java.util.ArrayList;

import net.mcreator.runebound.entity.RuneboundSpecterEntity;
import net.mcreator.runebound.init.RuneboundModItems;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.PlayerInfo;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.tags.ItemTags;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.LevelAccessor;

public class RuneboundSpecterKillProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		Entity closestentity = null;
		double entitydistance = 0;
		boolean hassightofentity = false;
		if (!world.isClientSide()) {
			hassightofentity = false;
			closestentity = entity;
			// The search radius is a sum of axis offsets: a player offset by (10, 3, -20) scores
			// 33 and qualifies, while one at (40, 0, 30) scores 70 and does not.
			entitydistance = 64;
			for (Entity entityiterator : new ArrayList<>(world.players())) {
				// A null game mode from getEntityGameType fails both comparisons, so spectators,
				// creative players and unresolved modes are skipped.
				if (((entityiterator instanceof LivingEntity _livEnt ? _livEnt.getHealth() : -1) > 0) && (getEntityGameType(entityiterator) == GameType.ADVENTURE || getEntityGameType(entityiterator) == GameType.SURVIVAL)) {
					if (entitydistance > Math.abs(entityiterator.getZ() - z) + Math.abs(entityiterator.getY() - y) + Math.abs(entityiterator.getX() - x)) {
						// Once a visible player is held, a nearer one replaces it only if it is
						// also in sight, so a hidden player never displaces a visible one.
						if (hassightofentity == true) {
							if (LOSCheckProcedure.execute(world, entity, entityiterator)) {
								entitydistance = Math.abs(entityiterator.getZ() - z) + Math.abs(entityiterator.getY() - y) + Math.abs(entityiterator.getX() - x);
								closestentity = entityiterator;
							}
						} else {
							entitydistance = Math.abs(entityiterator.getZ() - z) + Math.abs(entityiterator.getY() - y) + Math.abs(entityiterator.getX() - x);
							closestentity = entityiterator;
							// Without a visible target yet, any nearer player is taken, and the
							// flag records whether it is in sight.
							hassightofentity = LOSCheckProcedure.execute(world, entity, entityiterator);
						}
					}
				}
			}
			// No living survival/adventure player nearby: drop loot if enraged and vanish
			if (!(closestentity instanceof Player)) {
				// Loot drops only for a specter whose enraged flag is set; otherwise it just
				// vanishes.
				if (entity instanceof RuneboundSpecterEntity _datEntI && _datEntI.getEntityData().get(RuneboundSpecterEntity.DATA_enraged) == true) {
					if (world instanceof ServerLevel _level) {
						ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(RuneboundModItems.RUNIC_INGOT.get()));
						entityToSpawn.setPickUpDelay(10);
						_level.addFreshEntity(entityToSpawn);
					}
					if (world instanceof ServerLevel _level) {
						// A fresh RandomSource picks from the runebound:runestones tag, and an
						// empty tag yields air; the two rolls are independent, so both may give
						// the same rune.
						ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(BuiltInRegistries.ITEM.getOrCreateTag(ItemTags.create(ResourceLocation.parse("runebound:runestones"))).getRandomElement(RandomSource.create()).orElseGet(() -> BuiltInRegistries.ITEM.wrapAsHolder(Items.AIR)).value()));
						entityToSpawn.setPickUpDelay(10);
						_level.addFreshEntity(entityToSpawn);
					}
					if (world instanceof ServerLevel _level) {
						ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(BuiltInRegistries.ITEM.getOrCreateTag(ItemTags.create(ResourceLocation.parse("runebound:runestones"))).getRandomElement(RandomSource.create()).orElseGet(() -> BuiltInRegistries.ITEM.wrapAsHolder(Items.AIR)).value()));
						entityToSpawn.setPickUpDelay(10);
						_level.addFreshEntity(entityToSpawn);
					}
				}
				// The 75 portal particles spread 1, 2 and 1 blocks on x, y and z, and appear
				// whether or not loot dropped.
				if (world instanceof ServerLevel _level)
					_level.sendParticles(ParticleTypes.PORTAL, x, y, z, 75, 1, 2, 1, 0.5);
				if (!entity.level().isClientSide())
					entity.discard();
			}
		}
	}

	/**
	 * Server players report their mode directly, and client players are looked up in the
	 * connection's player list; anything else, including a missing list entry, gives null.
	 */
	private static GameType getEntityGameType(Entity entity) {
		if (entity instanceof ServerPlayer _serverPlayer)
			return _serverPlayer.gameMode.getGameModeForPlayer();
		if (entity instanceof Player _player && _player.level().isClientSide()) {
			PlayerInfo playerInfo = Minecraft.getInstance().getConnection().getPlayerInfo(_player.getGameProfile().getId());
			if (playerInfo != null)
				return playerInfo.getGameMode();
		}
		return null;
	}
}
