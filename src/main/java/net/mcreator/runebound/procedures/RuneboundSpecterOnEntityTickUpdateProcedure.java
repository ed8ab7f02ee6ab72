/*
 * Runs the combat loop of a RuneboundSpecterEntity on each server tick, using its synced spawning
 * countdown, attack charge, attack id and enraged flag. While the spawning count is positive it
 * only counts down. After that the charge rises by one each tick. At charge 0 the code picks the
 * nearest eligible player, chooses an attack id and stores strike points in the entity's
 * persistent data; at 17 (enraged) or 25 it searches again, carries out the stored attack and sets
 * the charge negative as a cooldown. If no eligible player is found at either point, the mob drops
 * loot when enraged and removes itself.
 */
package net.mcreator.runebound.procedures;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import net.mcreator.runebound.entity.RuneboundSpecterEntity;
import net.mcreator.runebound.init.RuneboundModItems;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.PlayerInfo;
import net.minecraft.commands.arguments.EntityAnchorArgument;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.ItemTags;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.Difficulty;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

/**
 * Has no fields: all per-mob state lives in the entity's synced data and persistent data, so one
 * static method serves every specter.
 */
public class RuneboundSpecterOnEntityTickUpdateProcedure {
	/**
	 * x, y, z are the origin for distance checks, sounds, particles and the shockwave area.
	 * Nothing runs on the client or while health is 0 or below.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Starts as the mob itself as a sentinel: if no player passes the search it stays a
		// non-Player, and the mob despawns instead of attacking.
		Entity target = null;
		// Holds a Manhattan distance (|dx| + |dy| + |dz|) from x, y, z, not a straight-line one.
		double targetdistance = 0;
		// Records whether the currently held target was in line of sight, as judged by
		// LOSCheckProcedure.
		boolean targetlos = false;
		if (!world.isClientSide()) {
			// A non-living entity reads as -1 here, so it is treated like a dead one and skipped.
			if ((entity instanceof LivingEntity _livEnt ? _livEnt.getHealth() : -1) > 0) {
				// Spawning phase: the counter drops by one per tick and nothing else runs, not
				// even the charge increment further down, so attacks begin only once it reaches 0.
				if ((entity instanceof RuneboundSpecterEntity _datEntI ? _datEntI.getEntityData().get(RuneboundSpecterEntity.DATA_spawning) : 0) > 0) {
					if (entity instanceof RuneboundSpecterEntity _datEntSetI)
						_datEntSetI.getEntityData().set(RuneboundSpecterEntity.DATA_spawning,
								(entity instanceof RuneboundSpecterEntity _datEntI ? _datEntI.getEntityData().get(RuneboundSpecterEntity.DATA_spawning) : 0) - 1);
				} else {
					// Adds 0.1 of downward velocity on each tick the mob is airborne.
					if (!entity.onGround()) {
						entity.push(0, -0.1, 0);
					}
					// Selection tick: decides the attack and shows its warning effects; the attack
					// itself fires in the else-if branch once the charge reaches its execution
					// value.
					if ((entity instanceof RuneboundSpecterEntity _datEntI ? _datEntI.getEntityData().get(RuneboundSpecterEntity.DATA_attackcharge) : 0) == 0) {
						targetlos = false;
						target = entity;
						// 64 is the search radius in Manhattan distance; only players strictly
						// closer can become the target.
						targetdistance = 64;
						// pick the nearest survival/adventure player, preferring ones in line of sight
						for (Entity entityiterator : new ArrayList<>(world.players())) {
							// Only living players in adventure or survival count. Creative and
							// spectator players, and any player whose mode reads as null, are
							// skipped.
							if ((entityiterator instanceof LivingEntity _livEnt ? _livEnt.getHealth() : -1) > 0
									&& (getEntityGameType(entityiterator) == GameType.ADVENTURE || getEntityGameType(entityiterator) == GameType.SURVIVAL)) {
								if (targetdistance > Math.abs(entityiterator.getZ() - z) + Math.abs(entityiterator.getY() - y) + Math.abs(entityiterator.getX() - x)) {
									// Once an in-sight target is held, a closer player replaces it
									// only if also in sight; before that, any closer player
									// replaces it and its sight result is recorded. The result
									// depends on list order: with A at distance 10 out of sight
									// listed before B at 20 in sight, B is never closer than A, so
									// A stays the target with targetlos false.
									if (targetlos) {
										if (LOSCheckProcedure.execute(world, entity, entityiterator)) {
											targetdistance = Math.abs(entityiterator.getZ() - z) + Math.abs(entityiterator.getY() - y) + Math.abs(entityiterator.getX() - x);
											target = entityiterator;
										}
									} else {
										targetdistance = Math.abs(entityiterator.getZ() - z) + Math.abs(entityiterator.getY() - y) + Math.abs(entityiterator.getX() - x);
										target = entityiterator;
										targetlos = LOSCheckProcedure.execute(world, entity, entityiterator);
									}
								}
							}
						}
						if (target instanceof Player) {
							// Aims the eyes at a point one block above the target's feet.
							entity.lookAt(EntityAnchorArgument.Anchor.EYES, new Vec3(target.getX(), target.getY() + 1, target.getZ()));
							// Below half health and not yet enraged, the enrage move (id 7)
							// overrides every other choice.
							if ((entity instanceof LivingEntity _livEnt ? _livEnt.getHealth() : -1) < (entity instanceof LivingEntity _livEnt ? _livEnt.getMaxHealth() : -1) / 2
									&& !((entity instanceof RuneboundSpecterEntity _datEntL28 && _datEntL28.getEntityData().get(RuneboundSpecterEntity.DATA_enraged)))) {
								if (entity instanceof RuneboundSpecterEntity _datEntSetI)
									_datEntSetI.getEntityData().set(RuneboundSpecterEntity.DATA_attack, 7);
							} else {
								// Picks the waterball (id 6) when the product of two uniform rolls
								// beats (health + a roll of 10..65 inclusive) / max health, so it
								// grows likelier as health falls. With max 100, health 40 and a
								// roll of 20 the bound is 0.6, which the product exceeds about 9%
								// of the time. Once health plus the roll reaches max health the
								// bound is at least 1, and id 6 cannot be picked.
								if (Math.random() * Math.random() > (double) ((entity instanceof LivingEntity _livEnt ? _livEnt.getHealth() : -1)
										+ Mth.nextInt(RandomSource.create(), 10, 65)) / (entity instanceof LivingEntity _livEnt ? _livEnt.getMaxHealth() : -1)) {
									if (entity instanceof RuneboundSpecterEntity _datEntSetI)
										_datEntSetI.getEntityData().set(RuneboundSpecterEntity.DATA_attack, 6);
								} else {
									// Within 5 (Manhattan) the close-range shockwave, id 1, is
									// chosen.
									if (targetdistance < 5) {
										if (entity instanceof RuneboundSpecterEntity _datEntSetI)
											_datEntSetI.getEntityData().set(RuneboundSpecterEntity.DATA_attack, 1);
									} else {
										// One time in three, with the target nearer than 30, a
										// ground-area attack is chosen: lightning (id 5) when a
										// 75% roll passes and the target's block can see the sky,
										// otherwise rockfall (id 4).
										if ((Math.random() < 0.33) && (targetdistance < 30)) {
											if ((Math.random() < 0.75) && (world.canSeeSkyFromBelowWater(BlockPos.containing(target.getX(), target.getY(), target.getZ())))) {
												if (entity instanceof RuneboundSpecterEntity _datEntSetI)
													_datEntSetI.getEntityData().set(RuneboundSpecterEntity.DATA_attack, 5);
												// Stores the target's position at selection time, so
												// the strike lands where the player stood then, not
												// where they stand at execution.
												entity.getPersistentData().putDouble("tarx1", target.getX());
												entity.getPersistentData().putDouble("tary1", target.getY());
												entity.getPersistentData().putDouble("tarz1", target.getZ());
												if (world instanceof ServerLevel _level)
													_level.sendParticles(ParticleTypes.END_ROD, (entity.getPersistentData().getDouble("tarx1")),
															(entity.getPersistentData().getDouble("tary1")), (entity.getPersistentData().getDouble("tarz1")), 20, 1,
															1, 1, 0.1);
												// Three more strike points, scattered up to 4, 6 and
												// 8 blocks on x and z. Only x and z are kept,
												// because the lightning height comes from the
												// heightmap at execution.
												entity.getPersistentData().putDouble("tarx2", target.getX() + Mth.nextDouble(RandomSource.create(), -4, 4));
												entity.getPersistentData().putDouble("tarz2", target.getZ() + Mth.nextDouble(RandomSource.create(), -4, 4));
												entity.getPersistentData().putDouble("tarx3", target.getX() + Mth.nextDouble(RandomSource.create(), -6, 6));
												entity.getPersistentData().putDouble("tarz3", target.getZ() + Mth.nextDouble(RandomSource.create(), -6, 6));
												entity.getPersistentData().putDouble("tarx4", target.getX() + Mth.nextDouble(RandomSource.create(), -8, 8));
												entity.getPersistentData().putDouble("tarz4", target.getZ() + Mth.nextDouble(RandomSource.create(), -8, 8));
												// Marks each scattered point at the height of the
												// top non-leaf motion-blocking block in its column,
												// the same height the bolts will use.
												if (world instanceof ServerLevel _level)
													_level.sendParticles(ParticleTypes.END_ROD, (entity.getPersistentData().getDouble("tarx2")),
															(world.getHeight(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
																	(int) entity.getPersistentData().getDouble("tarx2"), (int) entity.getPersistentData().getDouble("tarz2"))),
															(entity.getPersistentData().getDouble("tarz2")), 20, 1, 1, 1, 0.1);
												if (world instanceof ServerLevel _level)
													_level.sendParticles(ParticleTypes.END_ROD, (entity.getPersistentData().getDouble("tarx3")),
															(world.getHeight(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
																	(int) entity.getPersistentData().getDouble("tarx3"), (int) entity.getPersistentData().getDouble("tarz3"))),
															(entity.getPersistentData().getDouble("tarz3")), 20, 1, 1, 1, 0.1);
												if (world instanceof ServerLevel _level)
													_level.sendParticles(ParticleTypes.END_ROD, (entity.getPersistentData().getDouble("tarx4")),
															(world.getHeight(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
																	(int) entity.getPersistentData().getDouble("tarx4"), (int) entity.getPersistentData().getDouble("tarz4"))),
															(entity.getPersistentData().getDouble("tarz4")), 20, 1, 1, 1, 0.1);
											} else {
												// Rockfall fills the same keys as lightning, but its
												// markers and drops all use the target's stored
												// height tary1 instead of a heightmap value.
												if (entity instanceof RuneboundSpecterEntity _datEntSetI)
													_datEntSetI.getEntityData().set(RuneboundSpecterEntity.DATA_attack, 4);
												entity.getPersistentData().putDouble("tarx1", target.getX());
												entity.getPersistentData().putDouble("tary1", target.getY());
												entity.getPersistentData().putDouble("tarz1", target.getZ());
												if (world instanceof ServerLevel _level)
													_level.sendParticles(ParticleTypes.CRIT, (entity.getPersistentData().getDouble("tarx1")),
															(entity.getPersistentData().getDouble("tary1")), (entity.getPersistentData().getDouble("tarz1")), 30, 2,
															1, 2, 0.1);
												entity.getPersistentData().putDouble("tarx2", target.getX() + Mth.nextDouble(RandomSource.create(), -4, 4));
												entity.getPersistentData().putDouble("tarz2", target.getZ() + Mth.nextDouble(RandomSource.create(), -4, 4));
												entity.getPersistentData().putDouble("tarx3", target.getX() + Mth.nextDouble(RandomSource.create(), -6, 6));
												entity.getPersistentData().putDouble("tarz3", target.getZ() + Mth.nextDouble(RandomSource.create(), -6, 6));
												entity.getPersistentData().putDouble("tarx4", target.getX() + Mth.nextDouble(RandomSource.create(), -8, 8));
												entity.getPersistentData().putDouble("tarz4", target.getZ() + Mth.nextDouble(RandomSource.create(), -8, 8));
												if (world instanceof ServerLevel _level)
													_level.sendParticles(ParticleTypes.CRIT, (entity.getPersistentData().getDouble("tarx2")),
															(entity.getPersistentData().getDouble("tary1")), (entity.getPersistentData().getDouble("tarz2")), 30, 2,
															1, 2, 0.1);
												if (world instanceof ServerLevel _level)
													_level.sendParticles(ParticleTypes.CRIT, (entity.getPersistentData().getDouble("tarx3")),
															(entity.getPersistentData().getDouble("tary1")), (entity.getPersistentData().getDouble("tarz3")), 30, 2,
															1, 2, 0.1);
												if (world instanceof ServerLevel _level)
													_level.sendParticles(ParticleTypes.CRIT, (entity.getPersistentData().getDouble("tarx4")),
															(entity.getPersistentData().getDouble("tary1")), (entity.getPersistentData().getDouble("tarz4")), 30, 2,
															1, 2, 0.1);
											}
										} else {
											// Otherwise a beam (id 2) if the target was in sight
											// and at most 20 away; failing that, the teleport
											// strike (id 3).
											if ((targetlos) && !(targetdistance > 20)) {
												if (entity instanceof RuneboundSpecterEntity _datEntSetI)
													_datEntSetI.getEntityData().set(RuneboundSpecterEntity.DATA_attack, 2);
											} else {
												if (entity instanceof RuneboundSpecterEntity _datEntSetI)
													_datEntSetI.getEntityData().set(RuneboundSpecterEntity.DATA_attack, 3);
												// Only the first point is needed for the teleport;
												// the reverse-portal burst appears at the target's
												// current position, which is where the mob will
												// land.
												entity.getPersistentData().putDouble("tarx1", target.getX());
												entity.getPersistentData().putDouble("tary1", target.getY());
												entity.getPersistentData().putDouble("tarz1", target.getZ());
												if (world instanceof ServerLevel _level)
													_level.sendParticles(ParticleTypes.REVERSE_PORTAL, (target.getX()), (target.getY()), (target.getZ()), 50, 1, 1,
															1, 0.1);
											}
										}
									}
								}
							}
							// This sound plays on every selection tick that found a player,
							// whichever id was chosen.
							if (world instanceof Level _level) {
								if (!_level.isClientSide()) {
									_level.playSound(null, BlockPos.containing(x, y + 1.5, z), BuiltInRegistries.SOUND_EVENT
											.get(ResourceLocation.parse("entity.allay.ambient_without_item")), SoundSource.HOSTILE, 1, 1.3f);
								} else {
									_level.playLocalSound(x, y + 1.5, z, BuiltInRegistries.SOUND_EVENT
											.get(ResourceLocation.parse("entity.allay.ambient_without_item")), SoundSource.HOSTILE, 1, 1.3f, false);
								}
							}
						} else {
							// No eligible player in range: an enraged mob leaves one runic ingot
							// and two random items from the runebound:runestones tag. Each can be
							// picked up after 10 ticks, and if the tag holds no items the stack is
							// air.
							if ((entity instanceof RuneboundSpecterEntity _datEntL140 && _datEntL140.getEntityData().get(RuneboundSpecterEntity.DATA_enraged))) {
								{
									if (world instanceof ServerLevel _level) {
										ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(RuneboundModItems.RUNIC_INGOT.get()));
										entityToSpawn.setPickUpDelay(10);
										_level.addFreshEntity(entityToSpawn);
									}
								}
								{
									if (world instanceof ServerLevel _level) {
										ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(BuiltInRegistries.ITEM
												.getOrCreateTag(ItemTags.create(ResourceLocation.parse("runebound:runestones"))).getRandomElement(RandomSource.create())
												.orElseGet(() -> BuiltInRegistries.ITEM.wrapAsHolder(Items.AIR)).value()));
										entityToSpawn.setPickUpDelay(10);
										_level.addFreshEntity(entityToSpawn);
									}
								}
								{
									if (world instanceof ServerLevel _level) {
										ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(BuiltInRegistries.ITEM
												.getOrCreateTag(ItemTags.create(ResourceLocation.parse("runebound:runestones"))).getRandomElement(RandomSource.create())
												.orElseGet(() -> BuiltInRegistries.ITEM.wrapAsHolder(Items.AIR)).value()));
										entityToSpawn.setPickUpDelay(10);
										_level.addFreshEntity(entityToSpawn);
									}
								}
							}
							// The mob then vanishes in a portal burst; discard removes it directly
							// rather than killing it.
							if (world instanceof ServerLevel _level)
								_level.sendParticles(ParticleTypes.PORTAL, x, y, z, 75, 1, 2, 1, 0.5);
							if (!entity.level().isClientSide())
								entity.discard();
						}
					} else if (((entity instanceof RuneboundSpecterEntity _datEntL148 && _datEntL148.getEntityData().get(RuneboundSpecterEntity.DATA_enraged))
							&& ((entity instanceof RuneboundSpecterEntity _datEntI ? _datEntI.getEntityData().get(RuneboundSpecterEntity.DATA_attackcharge) : 0) == 17))
							|| (!((entity instanceof RuneboundSpecterEntity _datEntL150 && _datEntL150.getEntityData().get(RuneboundSpecterEntity.DATA_enraged)))
									&& ((entity instanceof RuneboundSpecterEntity _datEntI ? _datEntI.getEntityData().get(RuneboundSpecterEntity.DATA_attackcharge) : 0) == 25))) {
						// Execution tick, reached when the charge equals 17 while enraged or 25
						// otherwise, which is 17 or 25 ticks after the selection tick. The search
						// below repeats the one at selection, and its result decides whether the
						// attack runs at all and whether the beam deals damage. Area attacks still
						// use the points stored at selection.
						targetlos = false;
						target = entity;
						targetdistance = 64;
						for (Entity entityiterator : new ArrayList<>(world.players())) {
							if ((entityiterator instanceof LivingEntity _livEnt ? _livEnt.getHealth() : -1) > 0
									&& (getEntityGameType(entityiterator) == GameType.ADVENTURE || getEntityGameType(entityiterator) == GameType.SURVIVAL)) {
								if (targetdistance > Math.abs(entityiterator.getZ() - z) + Math.abs(entityiterator.getY() - y) + Math.abs(entityiterator.getX() - x)) {
									if (targetlos) {
										if (LOSCheckProcedure.execute(world, entity, entityiterator)) {
											targetdistance = Math.abs(entityiterator.getZ() - z) + Math.abs(entityiterator.getY() - y) + Math.abs(entityiterator.getX() - x);
											target = entityiterator;
										}
									} else {
										targetdistance = Math.abs(entityiterator.getZ() - z) + Math.abs(entityiterator.getY() - y) + Math.abs(entityiterator.getX() - x);
										target = entityiterator;
										targetlos = LOSCheckProcedure.execute(world, entity, entityiterator);
									}
								}
							}
						}
						// If every eligible player left, died or moved out of range during the
						// wind-up, the else branch below despawns the mob instead.
						if (target instanceof Player) {
							entity.lookAt(EntityAnchorArgument.Anchor.EYES, new Vec3(target.getX(), target.getY() + 1, target.getZ()));
							// Each attack id has its own check, and the stored id holds one value,
							// so at most one of these blocks runs per execution.
							if (6 == (entity instanceof RuneboundSpecterEntity _datEntI ? _datEntI.getEntityData().get(RuneboundSpecterEntity.DATA_attack) : 0)) {
								{
									Entity _ent = entity;
									// Turns the mob to a random yaw between 0 and 360 degrees
									// before the waterball is summoned. The previous-tick
									// rotations are set too, so the turn is not interpolated from
									// the old facing.
									_ent.setYRot((float) Mth.nextDouble(RandomSource.create(), 0.0, 360.0));
									_ent.setXRot(entity.getXRot());
									_ent.setYBodyRot(_ent.getYRot());
									_ent.setYHeadRot(_ent.getYRot());
									_ent.yRotO = _ent.getYRot();
									_ent.xRotO = _ent.getXRot();
									if (_ent instanceof LivingEntity _entity) {
										_entity.yBodyRotO = _entity.getYRot();
										_entity.yHeadRotO = _entity.getYRot();
									}
								}
								SummonWaterballProcedure.execute(world, entity);
							}
							if (5 == (entity instanceof RuneboundSpecterEntity _datEntI ? _datEntI.getEntityData().get(RuneboundSpecterEntity.DATA_attack) : 0)) {
								{
									if (world instanceof ServerLevel _level) {
										LightningBolt entityToSpawn = EntityType.LIGHTNING_BOLT.create(_level);
										// Four bolts, one per stored point, each placed at the
										// bottom centre of the block at its column's heightmap
										// height; the stored tary1 is not used for lightning.
										entityToSpawn.moveTo(
												Vec3.atBottomCenterOf(BlockPos.containing((entity.getPersistentData().getDouble("tarx1")),
														(world.getHeight(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, (int) entity.getPersistentData().getDouble("tarx1"),
																(int) entity.getPersistentData().getDouble("tarz1"))),
														(entity.getPersistentData().getDouble("tarz1")))));
										_level.addFreshEntity(entityToSpawn);
									}
								}
								{
									if (world instanceof ServerLevel _level) {
										LightningBolt entityToSpawn = EntityType.LIGHTNING_BOLT.create(_level);
										entityToSpawn.moveTo(
												Vec3.atBottomCenterOf(BlockPos.containing((entity.getPersistentData().getDouble("tarx2")),
														(world.getHeight(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, (int) entity.getPersistentData().getDouble("tarx2"),
																(int) entity.getPersistentData().getDouble("tarz2"))),
														(entity.getPersistentData().getDouble("tarz2")))));
										_level.addFreshEntity(entityToSpawn);
									}
								}
								{
									if (world instanceof ServerLevel _level) {
										LightningBolt entityToSpawn = EntityType.LIGHTNING_BOLT.create(_level);
										entityToSpawn.moveTo(
												Vec3.atBottomCenterOf(BlockPos.containing((entity.getPersistentData().getDouble("tarx3")),
														(world.getHeight(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, (int) entity.getPersistentData().getDouble("tarx3"),
																(int) entity.getPersistentData().getDouble("tarz3"))),
														(entity.getPersistentData().getDouble("tarz3")))));
										_level.addFreshEntity(entityToSpawn);
									}
								}
								{
									if (world instanceof ServerLevel _level) {
										LightningBolt entityToSpawn = EntityType.LIGHTNING_BOLT.create(_level);
										entityToSpawn.moveTo(
												Vec3.atBottomCenterOf(BlockPos.containing((entity.getPersistentData().getDouble("tarx4")),
														(world.getHeight(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, (int) entity.getPersistentData().getDouble("tarx4"),
																(int) entity.getPersistentData().getDouble("tarz4"))),
														(entity.getPersistentData().getDouble("tarz4")))));
										_level.addFreshEntity(entityToSpawn);
									}
								}
							}
							if (4 == (entity instanceof RuneboundSpecterEntity _datEntI ? _datEntI.getEntityData().get(RuneboundSpecterEntity.DATA_attack) : 0)) {
								for (int index0 = 0; index0 < 6; index0++) {
									// Rockfall makes six drops around the first point and four
									// around each scattered point, 18 calls in all. Each drop is
									// jittered up to one block on x and z, and all use the stored
									// height tary1.
									SpecterRockfallProcedure.execute(world,
											(entity.getPersistentData().getDouble("tarx1") + Mth.nextDouble(RandomSource.create(), -1, 1)),
											(entity.getPersistentData().getDouble("tary1")),
											(entity.getPersistentData().getDouble("tarz1") + Mth.nextDouble(RandomSource.create(), -1, 1)), entity);
								}
								for (int index1 = 0; index1 < 4; index1++) {
									SpecterRockfallProcedure.execute(world,
											(entity.getPersistentData().getDouble("tarx2") + Mth.nextDouble(RandomSource.create(), -1, 1)),
											(entity.getPersistentData().getDouble("tary1")),
											(entity.getPersistentData().getDouble("tarz2") + Mth.nextDouble(RandomSource.create(), -1, 1)), entity);
								}
								for (int index2 = 0; index2 < 4; index2++) {
									SpecterRockfallProcedure.execute(world,
											(entity.getPersistentData().getDouble("tarx3") + Mth.nextDouble(RandomSource.create(), -1, 1)),
											(entity.getPersistentData().getDouble("tary1")),
											(entity.getPersistentData().getDouble("tarz3") + Mth.nextDouble(RandomSource.create(), -1, 1)), entity);
								}
								for (int index3 = 0; index3 < 4; index3++) {
									SpecterRockfallProcedure.execute(world,
											(entity.getPersistentData().getDouble("tarx4") + Mth.nextDouble(RandomSource.create(), -1, 1)),
											(entity.getPersistentData().getDouble("tary1")),
											(entity.getPersistentData().getDouble("tarz4") + Mth.nextDouble(RandomSource.create(), -1, 1)), entity);
								}
							}
							// Teleport strike: sound and particles at the departure point and at
							// the stored point, then the mob moves to that point.
							if (3 == (entity instanceof RuneboundSpecterEntity _datEntI ? _datEntI.getEntityData().get(RuneboundSpecterEntity.DATA_attack) : 0)) {
								if (world instanceof Level _level) {
									if (!_level.isClientSide()) {
										_level.playSound(null, BlockPos.containing(x, y + 1.5, z), BuiltInRegistries.SOUND_EVENT
												.get(ResourceLocation.parse("entity.enderman.teleport")), SoundSource.HOSTILE, 1, 1.3f);
									} else {
										_level.playLocalSound(x, y + 1.5, z, BuiltInRegistries.SOUND_EVENT
												.get(ResourceLocation.parse("entity.enderman.teleport")), SoundSource.HOSTILE, 1, 1.3f, false);
									}
								}
								if (world instanceof ServerLevel _level)
									_level.sendParticles(ParticleTypes.PORTAL, x, y, z, 50, 1, 2, 1, 0.5);
								if (world instanceof Level _level) {
									if (!_level.isClientSide()) {
										_level.playSound(null, BlockPos.containing((entity.getPersistentData().getDouble("tarx1")),
												(entity.getPersistentData().getDouble("tary1")) + 1.5, (entity.getPersistentData().getDouble("tarz1"))),
												BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("entity.enderman.teleport")),
												SoundSource.HOSTILE, 1, 1.3f);
									} else {
										_level.playLocalSound((entity.getPersistentData().getDouble("tarx1")), (entity.getPersistentData().getDouble("tary1")) + 1.5,
												(entity.getPersistentData().getDouble("tarz1")),
												BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("entity.enderman.teleport")),
												SoundSource.HOSTILE, 1, 1.3f, false);
									}
								}
								if (world instanceof ServerLevel _level)
									_level.sendParticles(ParticleTypes.PORTAL, (entity.getPersistentData().getDouble("tarx1")),
											(entity.getPersistentData().getDouble("tary1")), (entity.getPersistentData().getDouble("tarz1")), 50, 1, 2, 1, 0.5);
								{
									// The mob lands exactly on the player's position from the
									// selection tick, 17 or 25 ticks old.
									Entity _ent = entity;
									double _tx = (entity.getPersistentData().getDouble("tarx1"));
									double _ty = (entity.getPersistentData().getDouble("tary1"));
									double _tz = (entity.getPersistentData().getDouble("tarz1"));
									_ent.teleportTo(_tx, _ty, _tz);
									if (_ent instanceof ServerPlayer _serverPlayer)
										_serverPlayer.connection.teleport(_tx, _ty, _tz, _ent.getYRot(), _ent.getXRot());
								}
								{
									Vec3 _center = new Vec3((entity.getPersistentData().getDouble("tarx1")), (entity.getPersistentData().getDouble("tary1")),
											(entity.getPersistentData().getDouble("tarz1")));
									// Hits every player inside a box reaching 2 blocks each way
									// from the landing point (4 × 4 × 4) for 8 mob-attack damage.
									// The distance sort only sets the order of the hits.
									List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(2), e -> true).stream()
											.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(_center))).toList();
									for (Entity entityiterator : _entfound) {
										if (entityiterator instanceof Player) {
											entityiterator.hurt(new DamageSource(world.holderOrThrow(DamageTypes.MOB_ATTACK), entity), 8);
										}
									}
								}
							}
							if (2 == (entity instanceof RuneboundSpecterEntity _datEntI ? _datEntI.getEntityData().get(RuneboundSpecterEntity.DATA_attack) : 0)) {
								if (world instanceof Level _level) {
									if (!_level.isClientSide()) {
										_level.playSound(null, BlockPos.containing(x, y + 1.5, z), BuiltInRegistries.SOUND_EVENT
												.get(ResourceLocation.parse("block.beacon.power_select")), SoundSource.HOSTILE, 1, 1.2f);
									} else {
										_level.playLocalSound(x, y + 1.5, z,
												BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("block.beacon.power_select")),
												SoundSource.HOSTILE, 1, 1.2f, false);
									}
								}
								// The beam is drawn toward the target from the second search. Its
								// 8 magic damage applies only if that target is in sight now, so a
								// player who took cover during the wind-up is spared.
								SpecterBeamProcedure.execute(world, entity, target);
								if (targetlos) {
									target.hurt(new DamageSource(world.holderOrThrow(DamageTypes.MAGIC), entity), 8);
								}
							}
							// Shockwave: 14 damage to players in a box reaching 5 blocks each way
							// from x, y, z (10 × 10 × 10).
							if (1 == (entity instanceof RuneboundSpecterEntity _datEntI ? _datEntI.getEntityData().get(RuneboundSpecterEntity.DATA_attack) : 0)) {
								if (world instanceof Level _level) {
									if (!_level.isClientSide()) {
										_level.playSound(null, BlockPos.containing(x, y + 1.5, z), BuiltInRegistries.SOUND_EVENT
												.get(ResourceLocation.parse("entity.lightning_bolt.thunder")), SoundSource.HOSTILE, 1, 1.3f);
									} else {
										_level.playLocalSound(x, y + 1.5, z, BuiltInRegistries.SOUND_EVENT
												.get(ResourceLocation.parse("entity.lightning_bolt.thunder")), SoundSource.HOSTILE, 1, 1.3f, false);
									}
								}
								if (world instanceof ServerLevel _level)
									_level.sendParticles(ParticleTypes.EXPLOSION, x, y, z, 60, 5, 5, 5, 0.05);
								{
									Vec3 _center = new Vec3(x, y, z);
									List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(5), e -> true).stream()
											.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(_center))).toList();
									for (Entity entityiterator : _entfound) {
										if (entityiterator instanceof Player) {
											entityiterator.hurt(new DamageSource(world.holderOrThrow(DamageTypes.MOB_ATTACK), entity), 14);
										}
									}
								}
								// Then the mob adds velocity away from its look direction, 2 times
								// the look vector's x and z, plus 0.4 upward.
								entity.push((entity.getLookAngle().x * -2), (0.4), (entity.getLookAngle().z * -2));
							}
							// Enrage sets the flag this code checks in many places. The wind-up
							// drops to 17, the cooldown factor to 9 and the fallback reset to -7.
							// Id 7 cannot be chosen again, and a later despawn drops loot.
							if (7 == (entity instanceof RuneboundSpecterEntity _datEntI ? _datEntI.getEntityData().get(RuneboundSpecterEntity.DATA_attack) : 0)) {
								if (world instanceof Level _level) {
									if (!_level.isClientSide()) {
										_level.playSound(null, BlockPos.containing(x, y + 1.5, z), BuiltInRegistries.SOUND_EVENT
												.get(ResourceLocation.parse("entity.ravager.roar")), SoundSource.HOSTILE, 1, 1);
									} else {
										_level.playLocalSound(x, y + 1.5, z,
												BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("entity.ravager.roar")),
												SoundSource.HOSTILE, 1, 1, false);
									}
								}
								if (entity instanceof RuneboundSpecterEntity _datEntSetL)
									_datEntSetL.getEntityData().set(RuneboundSpecterEntity.DATA_enraged, true);
								if (world instanceof ServerLevel _level)
									_level.sendParticles(ParticleTypes.SOUL_FIRE_FLAME, x, y, z, 100, 0.6, 1, 0.6, 0.15);
							}
							// cooldown before the next attack, shorter when enraged or on harder difficulties
							if ((entity instanceof RuneboundSpecterEntity _datEntL260 && _datEntL260.getEntityData().get(RuneboundSpecterEntity.DATA_enraged))) {
								// The charge is set to 1 − n × k, with k = 9 enraged or 13
								// otherwise, and n drawn inclusively from 3..4 on hard, 3..5 on
								// normal and 4..5 on any other difficulty. With n = 3 and k = 9 it
								// becomes −26, the increment below makes it −25, and the next
								// selection tick comes 26 ticks later. Because this check follows
								// id 7, the enrage execution already gets the enraged cooldown.
								if (world.getDifficulty() == Difficulty.HARD) {
									if (entity instanceof RuneboundSpecterEntity _datEntSetI)
										_datEntSetI.getEntityData().set(RuneboundSpecterEntity.DATA_attackcharge, 1 - Mth.nextInt(RandomSource.create(), 3, 4) * 9);
								} else if (world.getDifficulty() == Difficulty.NORMAL) {
									if (entity instanceof RuneboundSpecterEntity _datEntSetI)
										_datEntSetI.getEntityData().set(RuneboundSpecterEntity.DATA_attackcharge, 1 - Mth.nextInt(RandomSource.create(), 3, 5) * 9);
								} else {
									if (entity instanceof RuneboundSpecterEntity _datEntSetI)
										_datEntSetI.getEntityData().set(RuneboundSpecterEntity.DATA_attackcharge, 1 - Mth.nextInt(RandomSource.create(), 4, 5) * 9);
								}
							} else {
								// Non-enraged example: n = 5 on easy gives 1 − 65 = −64, so the
								// next selection tick comes 64 ticks later.
								if (world.getDifficulty() == Difficulty.HARD) {
									if (entity instanceof RuneboundSpecterEntity _datEntSetI)
										_datEntSetI.getEntityData().set(RuneboundSpecterEntity.DATA_attackcharge, 1 - Mth.nextInt(RandomSource.create(), 3, 4) * 13);
								} else if (world.getDifficulty() == Difficulty.NORMAL) {
									if (entity instanceof RuneboundSpecterEntity _datEntSetI)
										_datEntSetI.getEntityData().set(RuneboundSpecterEntity.DATA_attackcharge, 1 - Mth.nextInt(RandomSource.create(), 3, 5) * 13);
								} else {
									if (entity instanceof RuneboundSpecterEntity _datEntSetI)
										_datEntSetI.getEntityData().set(RuneboundSpecterEntity.DATA_attackcharge, 1 - Mth.nextInt(RandomSource.create(), 4, 5) * 13);
								}
							}
						} else {
							// All eligible players gone during the wind-up: the same
							// loot-and-despawn path as on the selection tick.
							if ((entity instanceof RuneboundSpecterEntity _datEntL277 && _datEntL277.getEntityData().get(RuneboundSpecterEntity.DATA_enraged))) {
								{
									if (world instanceof ServerLevel _level) {
										ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(RuneboundModItems.RUNIC_INGOT.get()));
										entityToSpawn.setPickUpDelay(10);
										_level.addFreshEntity(entityToSpawn);
									}
								}
								{
									if (world instanceof ServerLevel _level) {
										ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(BuiltInRegistries.ITEM
												.getOrCreateTag(ItemTags.create(ResourceLocation.parse("runebound:runestones"))).getRandomElement(RandomSource.create())
												.orElseGet(() -> BuiltInRegistries.ITEM.wrapAsHolder(Items.AIR)).value()));
										entityToSpawn.setPickUpDelay(10);
										_level.addFreshEntity(entityToSpawn);
									}
								}
								{
									if (world instanceof ServerLevel _level) {
										ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(BuiltInRegistries.ITEM
												.getOrCreateTag(ItemTags.create(ResourceLocation.parse("runebound:runestones"))).getRandomElement(RandomSource.create())
												.orElseGet(() -> BuiltInRegistries.ITEM.wrapAsHolder(Items.AIR)).value()));
										entityToSpawn.setPickUpDelay(10);
										_level.addFreshEntity(entityToSpawn);
									}
								}
							}
							if (world instanceof ServerLevel _level)
								_level.sendParticles(ParticleTypes.PORTAL, x, y, z, 75, 1, 2, 1, 0.5);
							if (!entity.level().isClientSide())
								entity.discard();
						}
					}
					// Runs on every non-spawning tick, including selection and execution ticks, so
					// a cooldown value set above is already one higher by the end of this tick.
					if (entity instanceof RuneboundSpecterEntity _datEntSetI)
						_datEntSetI.getEntityData().set(RuneboundSpecterEntity.DATA_attackcharge,
								(entity instanceof RuneboundSpecterEntity _datEntI ? _datEntI.getEntityData().get(RuneboundSpecterEntity.DATA_attackcharge) : 0) + 1);
					// Fallback for a charge that climbs past 26 without an execution tick catching
					// it. For instance, if the enraged flag were set while the charge sat between
					// 18 and 25, neither 17 nor 25 would match. Since no increment follows in this
					// tick, −7 or −12 leads to a new selection tick 8 or 13 ticks later.
					if ((entity instanceof RuneboundSpecterEntity _datEntI ? _datEntI.getEntityData().get(RuneboundSpecterEntity.DATA_attackcharge) : 0) > 26) {
						if ((entity instanceof RuneboundSpecterEntity _datEntL288 && _datEntL288.getEntityData().get(RuneboundSpecterEntity.DATA_enraged))) {
							if (entity instanceof RuneboundSpecterEntity _datEntSetI)
								_datEntSetI.getEntityData().set(RuneboundSpecterEntity.DATA_attackcharge, -7);
						} else {
							if (entity instanceof RuneboundSpecterEntity _datEntSetI)
								_datEntSetI.getEntityData().set(RuneboundSpecterEntity.DATA_attackcharge, -12);
						}
					}
				}
			}
		}
	}

	// game mode of a player on either side; null for non-players or unknown players
	private static GameType getEntityGameType(Entity entity) {
		// On the server the mode is read from the player's game mode manager.
		if (entity instanceof ServerPlayer serverPlayer) {
			return serverPlayer.gameMode.getGameModeForPlayer();
		} else if (entity instanceof Player player && player.level().isClientSide()) {
			// On the client the mode comes from the player-list entry held by the connection for
			// this profile id. A player with no entry yields null, which the search treats as
			// ineligible.
			PlayerInfo playerInfo = Minecraft.getInstance().getConnection().getPlayerInfo(player.getGameProfile().getId());
			if (playerInfo != null)
				return playerInfo.getGameMode();
		}
		return null;
	}
}
