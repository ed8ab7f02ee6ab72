/*
 * Reacts to incoming damage on the server by applying rune effects tied to the main-hand item of a
 * player, whose custom data keys rune1, rune2 and rune3 each hold a numeric rune id. For a damaged
 * player, id 30 can cancel a lethal hit and id 12 can cancel listed non-melee damage types. Both
 * are paid from rune_energy in the PLAYER_VARIABLES attachment and set energy_cooldown to 300,
 * while id 42 turns taken damage into energy. Players within 10 blocks holding id 28 gain a
 * smaller share of any uncancelled, unblocked hit, and WUNJO_PEACE is removed from the damaged
 * entity. A local flag carries the cancel outcome into the energy-gain checks.
 */
package net.mcreator.runebound.procedures;

import java.util.Comparator;

import javax.annotation.Nullable;

import net.mcreator.runebound.init.RuneboundModMobEffects;
import net.mcreator.runebound.network.RuneboundModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.ICancellableEvent;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.living.LivingIncomingDamageEvent;

@EventBusSubscriber
public class NonAttackDamageProcedure {
	/**
	 * Passes the damaged entity's level, position, source and amount, plus the event itself so
	 * later branches can cancel it.
	 */
	@SubscribeEvent
	public static void onEntityAttacked(LivingIncomingDamageEvent event) {
		if (event.getEntity() != null) {
			execute(event, event.getEntity().level(), event.getEntity().getX(), event.getEntity().getY(), event.getEntity().getZ(), event.getSource(), event.getEntity(), event.getAmount());
		}
	}

	/**
	 * Entry for callers without an event; it passes null, so no setCanceled call runs and only
	 * energy, effects and the local flag change.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, DamageSource damagesource, Entity entity, double dmg) {
		execute(null, world, x, y, z, damagesource, entity, dmg);
	}

	/**
	 * Runs the lethal-save block, the shield block and the self-gain block in that order, then the
	 * bystander scan, then the effect removal.
	 */
	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, DamageSource damagesource, Entity entity, double dmg) {
		if (damagesource == null || entity == null)
			return;
		// Set by any branch that cancels; both energy-gain blocks test it so a cancelled hit gives
		// no energy.
		boolean damage_canceled = false;
		// Everything below is server-side only; on a client level the method does nothing.
		if (!world.isClientSide()) {
			// Per-player rune logic needs a player holding an item in the runebound:rune_valid
			// tag.
			if (entity instanceof Player && (entity instanceof LivingEntity _livingEntity0 ? _livingEntity0.getMainHandItem() : ItemStack.EMPTY).is(ItemTags.create(ResourceLocation.parse("runebound:rune_valid")))) {
				// A slot qualifies only when it holds id 30 and its matching cooldown field
				// (rune1_cool for rune1, and so on) is exactly zero; a missing key reads as 0 and
				// never matches. The hit must also be lethal: dmg at least health plus absorption,
				// e.g. 10 health and 4 absorption need dmg >= 14. This block never writes the slot
				// cooldowns.
				if ((((entity.getData(RuneboundModVariables.PLAYER_VARIABLES)).rune1_cool == 0.0
						&& 30.0 == ((entity instanceof LivingEntity _livingEntity4 ? _livingEntity4.getMainHandItem() : ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getDouble("rune1"))
						|| ((entity.getData(RuneboundModVariables.PLAYER_VARIABLES)).rune2_cool == 0.0
								&& 30.0 == ((entity instanceof LivingEntity _livingEntity7 ? _livingEntity7.getMainHandItem() : ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag()
										.getDouble("rune2"))
						|| ((entity.getData(RuneboundModVariables.PLAYER_VARIABLES)).rune3_cool == 0.0
								&& 30.0 == ((entity instanceof LivingEntity _livingEntity10 ? _livingEntity10.getMainHandItem() : ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag()
										.getDouble("rune3")))
						&& dmg >= (entity instanceof LivingEntity _livEnt21 ? _livEnt21.getHealth() : -1) + (entity instanceof Player _plrAbs ? _plrAbs.getAbsorptionAmount() : 0.0F)) {
					// Hits above 20 cost a flat 120 times the cost multiplier; smaller hits cost
					// an amount that grows with damage.
					if (dmg > 20) {
						// If energy is short, nothing happens and the lethal hit goes through with
						// damage_canceled still false.
						if ((entity.getData(RuneboundModVariables.PLAYER_VARIABLES)).rune_energy >= 120 * RuneEnergyCostProcedure.execute(entity)) {
							entity.getData(RuneboundModVariables.PLAYER_VARIABLES).rune_energy = (entity.getData(RuneboundModVariables.PLAYER_VARIABLES)).rune_energy - 120 * RuneEnergyCostProcedure.execute(entity);
							// 300 is above the highest tier read by the energy-gain blocks, so
							// right after spending, gains use the lowest rate.
							entity.getData(RuneboundModVariables.PLAYER_VARIABLES).energy_cooldown = 300;
							entity.getData(RuneboundModVariables.PLAYER_VARIABLES).markSyncDirty();
							if (world instanceof ServerLevel _level) {
								_level.sendParticles(ParticleTypes.END_ROD, x, y, z, 50, 1, 1, 1, 0.1);
							}
							if (world instanceof Level _level) {
								if (!_level.isClientSide()) {
									_level.playSound(null, BlockPos.containing(x, (y + 1), z),
											BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("block.anvil.land")), SoundSource.PLAYERS, 1, 1.2f);
								} else {
									_level.playLocalSound(x, (y + 1), z, BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("block.anvil.land")), SoundSource.PLAYERS, 1, 1.2f, false);
								}
							}
							if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
								_entity.addEffect(new MobEffectInstance(MobEffects.MOVEMENT_SPEED, (int) (200 * RunePowerProcedure.execute(world, entity)), 1));
							if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
								_entity.addEffect(new MobEffectInstance(MobEffects.REGENERATION, (int) (200 * RunePowerProcedure.execute(world, entity)), 0));
							damage_canceled = true;
							if (event instanceof ICancellableEvent _cancellable)
								_cancellable.setCanceled(true);
						}
					} else {
						// With dmg 10 and a cost multiplier of 1 this costs 10*5+20 = 70 energy.
						if ((entity.getData(RuneboundModVariables.PLAYER_VARIABLES)).rune_energy >= (dmg * 5 + 20) * RuneEnergyCostProcedure.execute(entity)) {
							entity.getData(RuneboundModVariables.PLAYER_VARIABLES).rune_energy = (entity.getData(RuneboundModVariables.PLAYER_VARIABLES)).rune_energy - (dmg * 5 + 20) * RuneEnergyCostProcedure.execute(entity);
							entity.getData(RuneboundModVariables.PLAYER_VARIABLES).energy_cooldown = 300;
							entity.getData(RuneboundModVariables.PLAYER_VARIABLES).markSyncDirty();
							if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
								_entity.addEffect(new MobEffectInstance(MobEffects.MOVEMENT_SPEED, (int) (dmg * 10 * RunePowerProcedure.execute(world, entity)), 1));
							if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
								_entity.addEffect(new MobEffectInstance(MobEffects.REGENERATION, (int) (dmg * 10 * RunePowerProcedure.execute(world, entity)), 0));
							if (world instanceof ServerLevel _level) {
								_level.sendParticles(ParticleTypes.END_ROD, x, y, z, 50, 1, 1, 1, 0.1);
							}
							if (world instanceof Level _level) {
								if (!_level.isClientSide()) {
									_level.playSound(null, BlockPos.containing(x, (y + 1), z),
											BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("block.anvil.land")), SoundSource.PLAYERS, 1, 1.2f);
								} else {
									_level.playLocalSound(x, (y + 1), z, BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("block.anvil.land")), SoundSource.PLAYERS, 1, 1.2f, false);
								}
							}
							damage_canceled = true;
							if (event instanceof ICancellableEvent _cancellable)
								_cancellable.setCanceled(true);
						}
					}
				}
				// Runs whether or not the first block already cancelled, so one hit can spend
				// energy in both. Needs a slot with id 12 and zero cooldown, and a damage type
				// from the fixed list of environmental, fire, fall, magic and similar sources.
				if ((((entity.getData(RuneboundModVariables.PLAYER_VARIABLES)).rune1_cool == 0.0
						&& 12.0 == ((entity instanceof LivingEntity _livingEntity22 ? _livingEntity22.getMainHandItem() : ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getDouble("rune1"))
						|| ((entity.getData(RuneboundModVariables.PLAYER_VARIABLES)).rune2_cool == 0.0
								&& 12.0 == ((entity instanceof LivingEntity _livingEntity25 ? _livingEntity25.getMainHandItem() : ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag()
										.getDouble("rune2"))
						|| ((entity.getData(RuneboundModVariables.PLAYER_VARIABLES)).rune3_cool == 0.0
								&& 12.0 == ((entity instanceof LivingEntity _livingEntity28 ? _livingEntity28.getMainHandItem() : ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag()
										.getDouble("rune3")))
						&& (damagesource.is(DamageTypes.CACTUS) || damagesource.is(DamageTypes.CAMPFIRE) || damagesource.is(DamageTypes.DRAGON_BREATH) || damagesource.is(DamageTypes.CRAMMING) || damagesource.is(DamageTypes.DROWN)
								|| damagesource.is(DamageTypes.FALL) || damagesource.is(DamageTypes.FIREBALL) || damagesource.is(DamageTypes.FLY_INTO_WALL) || damagesource.is(DamageTypes.FREEZE) || damagesource.is(DamageTypes.HOT_FLOOR)
								|| damagesource.is(DamageTypes.IN_FIRE) || damagesource.is(DamageTypes.IN_WALL) || damagesource.is(DamageTypes.INDIRECT_MAGIC) || damagesource.is(DamageTypes.LAVA) || damagesource.is(DamageTypes.LIGHTNING_BOLT)
								|| damagesource.is(DamageTypes.MAGIC) || damagesource.is(DamageTypes.ON_FIRE) || damagesource.is(DamageTypes.FELL_OUT_OF_WORLD) || damagesource.is(DamageTypes.SONIC_BOOM) || damagesource.is(DamageTypes.STALAGMITE)
								|| damagesource.is(DamageTypes.SWEET_BERRY_BUSH) || damagesource.is(DamageTypes.UNATTRIBUTED_FIREBALL) || damagesource.is(DamageTypes.WIND_CHARGE) || damagesource.is(DamageTypes.WITHER))) {
					// fehu_shield acts as a threshold: a hit at or above it is paid for and raises
					// it to dmg+1, and a lower hit is cancelled for free in the else branch. E.g.
					// from 0, a 4-damage fall pays and sets 5; a later 3-damage hit is free, while
					// a 6-damage hit pays and sets 7.
					if (dmg >= (entity.getData(RuneboundModVariables.PLAYER_VARIABLES)).fehu_shield) {
						// Cost is dmg times the cost multiplier divided by rune power, so more
						// power makes shielding cheaper; e.g. dmg 6, multiplier 1 and power 2 cost
						// 3. If energy is short the hit is not cancelled and the threshold stays.
						if ((entity.getData(RuneboundModVariables.PLAYER_VARIABLES)).rune_energy >= dmg * RuneEnergyCostProcedure.execute(entity) / RunePowerProcedure.execute(world, entity)) {
							entity.getData(RuneboundModVariables.PLAYER_VARIABLES).fehu_shield = dmg + 1;
							entity.getData(RuneboundModVariables.PLAYER_VARIABLES).rune_energy = (entity.getData(RuneboundModVariables.PLAYER_VARIABLES)).rune_energy
									- dmg * RuneEnergyCostProcedure.execute(entity) / RunePowerProcedure.execute(world, entity);
							entity.getData(RuneboundModVariables.PLAYER_VARIABLES).energy_cooldown = 300;
							entity.getData(RuneboundModVariables.PLAYER_VARIABLES).markSyncDirty();
							if (world instanceof ServerLevel _level) {
								_level.sendParticles(ParticleTypes.END_ROD, x, y, z, 5, 0.5, 0.5, 0.5, 0.1);
							}
							if (world instanceof Level _level) {
								if (!_level.isClientSide()) {
									_level.playSound(null, BlockPos.containing(x, (y + 1), z),
											BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("block.amethyst_block.place")), SoundSource.PLAYERS, (float) 0.75, 1.2f);
								} else {
									_level.playLocalSound(x, (y + 1), z, BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("block.amethyst_block.place")), SoundSource.PLAYERS, (float) 0.75, 1.2f, false);
								}
							}
							damage_canceled = true;
							if (event instanceof ICancellableEvent _cancellable)
								_cancellable.setCanceled(true);
						}
					} else {
						// Below the threshold the hit is cancelled with no cost, particles or
						// sound, and energy_cooldown is left as it was.
						damage_canceled = true;
						if (event instanceof ICancellableEvent _cancellable)
							_cancellable.setCanceled(true);
					}
				}
				// Needs no cancellation above, a non-blocking player and id 42 in any slot; slot
				// cooldowns are not checked here.
				if (damage_canceled == false
						&& (!(entity instanceof LivingEntity _livEnt64 && _livEnt64.isBlocking()))
						&& (42.0 == ((entity instanceof LivingEntity _livingEntity65 ? _livingEntity65.getMainHandItem() : ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getDouble("rune3")
								|| 42.0 == ((entity instanceof LivingEntity _livingEntity67 ? _livingEntity67.getMainHandItem() : ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag()
										.getDouble("rune2")
								|| 42.0 == ((entity instanceof LivingEntity _livingEntity70 ? _livingEntity70.getMainHandItem() : ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag()
										.getDouble("rune1"))) {
					// The gain rate falls as energy_cooldown rises: 1.68 per damage at 0 or below,
					// 1.4 from just above 0 to 100, 0.7 above 100 to 200, and 0.2333 above 200.
					// E.g. 10 damage with energy_cooldown 150 adds 7.
					if ((entity.getData(RuneboundModVariables.PLAYER_VARIABLES)).energy_cooldown > 0) {
						if ((entity.getData(RuneboundModVariables.PLAYER_VARIABLES)).energy_cooldown > 100) {
							if ((entity.getData(RuneboundModVariables.PLAYER_VARIABLES)).energy_cooldown > 200) {
								entity.getData(RuneboundModVariables.PLAYER_VARIABLES).rune_energy = (entity.getData(RuneboundModVariables.PLAYER_VARIABLES)).rune_energy + dmg * 0.2333;
								entity.getData(RuneboundModVariables.PLAYER_VARIABLES).markSyncDirty();
							} else {
								entity.getData(RuneboundModVariables.PLAYER_VARIABLES).rune_energy = (entity.getData(RuneboundModVariables.PLAYER_VARIABLES)).rune_energy + dmg * 0.7;
								entity.getData(RuneboundModVariables.PLAYER_VARIABLES).markSyncDirty();
							}
						} else {
							entity.getData(RuneboundModVariables.PLAYER_VARIABLES).rune_energy = (entity.getData(RuneboundModVariables.PLAYER_VARIABLES)).rune_energy + dmg * 1.4;
							entity.getData(RuneboundModVariables.PLAYER_VARIABLES).markSyncDirty();
						}
					} else {
						entity.getData(RuneboundModVariables.PLAYER_VARIABLES).rune_energy = (entity.getData(RuneboundModVariables.PLAYER_VARIABLES)).rune_energy + dmg * 1.68;
						entity.getData(RuneboundModVariables.PLAYER_VARIABLES).markSyncDirty();
					}
				}
			}
			// Runs for any damaged entity, player or not, as long as nothing above cancelled the
			// hit and the target is not blocking.
			if (damage_canceled == false && (!(entity instanceof LivingEntity _livEnt114 && _livEnt114.isBlocking()))) {
				// A zero-size box inflated by 10 gives a 20-block cube centred on the hit
				// position, so reach is per axis rather than a sphere; the list is sorted nearest
				// first.
				Vec3 _center = new Vec3(x, y, z);
				for (Entity entityiterator : world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(10.0), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(_center)))
						.toList()) {
					// Skips the damaged entity so its own hits are only counted by the self-gain
					// block.
					if (entityiterator != entity) {
						// A nearby entity counts only if it is a player holding a rune_valid item
						// with id 28 in any slot; its slot cooldowns are not checked.
						if (entityiterator instanceof Player && (entityiterator instanceof LivingEntity _livingEntity115 ? _livingEntity115.getMainHandItem() : ItemStack.EMPTY).is(ItemTags.create(ResourceLocation.parse("runebound:rune_valid")))
								&& (28.0 == ((entityiterator instanceof LivingEntity _livingEntity118 ? _livingEntity118.getMainHandItem() : ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag()
										.getDouble("rune3")
										|| 28.0 == ((entityiterator instanceof LivingEntity _livingEntity120 ? _livingEntity120.getMainHandItem() : ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag()
												.getDouble("rune2")
										|| 28.0 == ((entityiterator instanceof LivingEntity _livingEntity122 ? _livingEntity122.getMainHandItem() : ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag()
												.getDouble("rune1"))) {
							// Uses the same tiers on the bystander's own energy_cooldown but at
							// lower rates of 0.24, 0.2, 0.1 and 0.0333 per damage; e.g. 10 damage
							// next to a holder with cooldown 0 adds 2.4.
							if ((entityiterator.getData(RuneboundModVariables.PLAYER_VARIABLES)).energy_cooldown > 0) {
								if ((entityiterator.getData(RuneboundModVariables.PLAYER_VARIABLES)).energy_cooldown > 100) {
									if ((entityiterator.getData(RuneboundModVariables.PLAYER_VARIABLES)).energy_cooldown > 200) {
										entityiterator.getData(RuneboundModVariables.PLAYER_VARIABLES).rune_energy = (entityiterator.getData(RuneboundModVariables.PLAYER_VARIABLES)).rune_energy + dmg * 0.0333;
										entityiterator.getData(RuneboundModVariables.PLAYER_VARIABLES).markSyncDirty();
									} else {
										entityiterator.getData(RuneboundModVariables.PLAYER_VARIABLES).rune_energy = (entityiterator.getData(RuneboundModVariables.PLAYER_VARIABLES)).rune_energy + dmg * 0.1;
										entityiterator.getData(RuneboundModVariables.PLAYER_VARIABLES).markSyncDirty();
									}
								} else {
									entityiterator.getData(RuneboundModVariables.PLAYER_VARIABLES).rune_energy = (entityiterator.getData(RuneboundModVariables.PLAYER_VARIABLES)).rune_energy + dmg * 0.2;
									entityiterator.getData(RuneboundModVariables.PLAYER_VARIABLES).markSyncDirty();
								}
							} else {
								entityiterator.getData(RuneboundModVariables.PLAYER_VARIABLES).rune_energy = (entityiterator.getData(RuneboundModVariables.PLAYER_VARIABLES)).rune_energy + dmg * 0.24;
								entityiterator.getData(RuneboundModVariables.PLAYER_VARIABLES).markSyncDirty();
							}
						}
					}
				}
			}
			// Sits outside the player block, so any damaged living entity loses WUNJO_PEACE, even
			// when the hit was cancelled above.
			if (entity instanceof LivingEntity _livEnt130 && _livEnt130.hasEffect(RuneboundModMobEffects.WUNJO_PEACE)) {
				if (entity instanceof LivingEntity _entity)
					_entity.removeEffect(RuneboundModMobEffects.WUNJO_PEACE);
			}
		}
	}
}
