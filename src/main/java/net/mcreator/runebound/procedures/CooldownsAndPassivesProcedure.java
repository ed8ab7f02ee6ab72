/*
 * Runs once per player tick on the server to drive rune energy, passives and cooldowns held in the
 * player's RuneboundModVariables attachment. An armor-derived cooldown_factor is computed first,
 * then game mode forces or caps rune_energy and fehu_shield decays. If the main-hand item is in
 * the rune_valid tag, the rune1, rune2 and rune3 numbers in its custom data select passive checks
 * and independent energy-generation blocks, each reading the current combat_cooldown and
 * energy_cooldown. Only after all generation are wunjo_aggression, energy_cooldown,
 * combat_cooldown and the three rune cooldowns stepped toward their resting values, so generation
 * always sees the counters as they stood before this tick's decrement.
 */
package net.mcreator.runebound.procedures;

import java.util.Comparator;
import java.util.List;

import javax.annotation.Nullable;

import net.mcreator.runebound.network.RuneboundModVariables;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.PlayerInfo;
import net.minecraft.core.BlockPos;
import net.minecraft.core.component.DataComponents;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.tags.BlockTags;
import net.minecraft.tags.ItemTags;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;

@EventBusSubscriber
public class CooldownsAndPassivesProcedure {
	/**
	 * PlayerTickEvent.Post fires after each player's own tick on both logical sides. The handler
	 * passes the player, its level and its current position, and the server-only gate inside
	 * execute drops the client-side call.
	 */
	@SubscribeEvent
	public static void onPlayerTick(PlayerTickEvent.Post event) {
		execute(event, event.getEntity().level(), event.getEntity().getX(), event.getEntity().getY(), event.getEntity().getZ(), event.getEntity());
	}

	/**
	 * Entry point for callers without an event; it delegates with a null event so the same body
	 * runs. Any Entity may be passed here, not only a player, and a non-living entity reads every
	 * equipment and hand slot as ItemStack.EMPTY.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		execute(null, world, x, y, z, entity);
	}

	/**
	 * x, y and z are the centre for every world query below (sky, light, biome, block sampling,
	 * entity searches). onPlayerTick passes the entity's own position, which is what the
	 * entity-count blocks rely on.
	 */
	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity) {
		// A null entity returns at once, because every later step dereferences it.
		if (entity == null)
			return;
		// Scratch value shared by every rune block. Each block overwrites it before use (rune 24
		// with -0.07, rune 12 with 0.05, all others with 0), so nothing carries over from one
		// block to the next.
		double generation_factor = 0;
		// Every state change happens only on the server; on the client the method does nothing.
		if (world.isClientSide() == false) {
			// Rate at which wunjo_aggression, energy_cooldown and the three rune cooldowns move
			// each tick. It starts at 1 and armor raises it below. combat_cooldown ignores it and
			// moves by exactly 1.
			double cooldown_factor = 1;
			// Each armor slot is tested against the minor and the moderate boost tag separately,
			// so an item in both tags earns both bonuses. Example: minor boots (+0.1) plus a
			// moderate chestplate (+0.28) give 1 + 0.1 + 0.28 = 1.38.
			if ((entity instanceof LivingEntity _livEnt ? _livEnt.getItemBySlot(EquipmentSlot.FEET) : ItemStack.EMPTY).is(ItemTags.create(ResourceLocation.parse("runebound:rune_boost_minor")))) {
				cooldown_factor = cooldown_factor + 0.1;
			}
			if ((entity instanceof LivingEntity _livEnt ? _livEnt.getItemBySlot(EquipmentSlot.FEET) : ItemStack.EMPTY).is(ItemTags.create(ResourceLocation.parse("runebound:rune_boost_moderate")))) {
				cooldown_factor = cooldown_factor + 0.2;
			}
			// Leggings and chestplate give larger bonuses (0.15 minor, 0.28 moderate) than boots
			// and helmet (0.1 minor, 0.2 moderate).
			if ((entity instanceof LivingEntity _livEnt ? _livEnt.getItemBySlot(EquipmentSlot.LEGS) : ItemStack.EMPTY).is(ItemTags.create(ResourceLocation.parse("runebound:rune_boost_minor")))) {
				cooldown_factor = cooldown_factor + 0.15;
			}
			if ((entity instanceof LivingEntity _livEnt ? _livEnt.getItemBySlot(EquipmentSlot.LEGS) : ItemStack.EMPTY).is(ItemTags.create(ResourceLocation.parse("runebound:rune_boost_moderate")))) {
				cooldown_factor = cooldown_factor + 0.28;
			}
			if ((entity instanceof LivingEntity _livEnt ? _livEnt.getItemBySlot(EquipmentSlot.CHEST) : ItemStack.EMPTY).is(ItemTags.create(ResourceLocation.parse("runebound:rune_boost_minor")))) {
				cooldown_factor = cooldown_factor + 0.15;
			}
			if ((entity instanceof LivingEntity _livEnt ? _livEnt.getItemBySlot(EquipmentSlot.CHEST) : ItemStack.EMPTY).is(ItemTags.create(ResourceLocation.parse("runebound:rune_boost_moderate")))) {
				cooldown_factor = cooldown_factor + 0.28;
			}
			if ((entity instanceof LivingEntity _livEnt ? _livEnt.getItemBySlot(EquipmentSlot.HEAD) : ItemStack.EMPTY).is(ItemTags.create(ResourceLocation.parse("runebound:rune_boost_minor")))) {
				cooldown_factor = cooldown_factor + 0.1;
			}
			// With every slot in both tags the factor peaks at 1 + 0.3 + 0.43 + 0.43 + 0.3 = 2.46.
			if ((entity instanceof LivingEntity _livEnt ? _livEnt.getItemBySlot(EquipmentSlot.HEAD) : ItemStack.EMPTY).is(ItemTags.create(ResourceLocation.parse("runebound:rune_boost_moderate")))) {
				cooldown_factor = cooldown_factor + 0.2;
			}
			// Creative players are refilled to the 127 ceiling every tick and spectators are
			// drained to 0. getEntityGameType returns null for non-players and for players it
			// cannot resolve; null matches neither branch, so their energy is left alone.
			if (getEntityGameType(entity) == GameType.CREATIVE) {
				entity.getData(RuneboundModVariables.PLAYER_VARIABLES).rune_energy = 127;
				entity.getData(RuneboundModVariables.PLAYER_VARIABLES).markSyncDirty();
			} else if (getEntityGameType(entity) == GameType.SPECTATOR) {
				entity.getData(RuneboundModVariables.PLAYER_VARIABLES).rune_energy = 0;
				entity.getData(RuneboundModVariables.PLAYER_VARIABLES).markSyncDirty();
			}
			// Clamps energy to 127 before this tick's generation runs. Gains added below can
			// therefore lift the stored value past 127 until the next tick's clamp, and that
			// includes creative players who were just set to 127.
			if (entity.getData(RuneboundModVariables.PLAYER_VARIABLES).rune_energy > 127) {
				entity.getData(RuneboundModVariables.PLAYER_VARIABLES).rune_energy = 127;
				entity.getData(RuneboundModVariables.PLAYER_VARIABLES).markSyncDirty();
			}
			// The shield decays geometrically and then loses a fixed 0.05 each tick: 10 becomes 10
			// x 0.95 - 0.05 = 9.45. At or below about 0.0526 the result drops to zero or slightly
			// below (0.02 gives -0.031), and the > 0 test then stops further decay.
			if (entity.getData(RuneboundModVariables.PLAYER_VARIABLES).fehu_shield > 0) {
				entity.getData(RuneboundModVariables.PLAYER_VARIABLES).fehu_shield = entity.getData(RuneboundModVariables.PLAYER_VARIABLES).fehu_shield * 0.95;
				entity.getData(RuneboundModVariables.PLAYER_VARIABLES).fehu_shield = entity.getData(RuneboundModVariables.PLAYER_VARIABLES).fehu_shield - 0.05;
				entity.getData(RuneboundModVariables.PLAYER_VARIABLES).markSyncDirty();
			}
			// Rune passives and generation run only while the main-hand item is in the rune_valid
			// tag. The cooldown updates after this block run whatever is held.
			if ((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).is(ItemTags.create(ResourceLocation.parse("runebound:rune_valid")))) {
				// CompoundTag.getDouble yields 0 for an absent key, so a slot with no rune fails
				// the > 0 test. The passive hook runs only when the slot's cooldown is exactly -1.
				// Values above 0 are counting down, and values below -1 are counting up toward -1
				// at the end of the tick.
				if ((((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag()
						.getDouble("rune1")) > 0 && -1 == entity.getData(RuneboundModVariables.PLAYER_VARIABLES).rune1_cool) {
					// RuneNumberPassiveProcedure is given the slot's rune number. A false result
					// moves the cooldown from -1 to 0, which the end-of-tick code leaves
					// unchanged, so the hook is not called again for that slot until the cooldown
					// returns to -1. A true result keeps -1, and the hook runs again next tick.
					if (!RuneNumberPassiveProcedure.execute(
							(((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag()
									.getDouble("rune1")))) {
						entity.getData(RuneboundModVariables.PLAYER_VARIABLES).rune1_cool = 0;
						entity.getData(RuneboundModVariables.PLAYER_VARIABLES).markSyncDirty();
					}
				}
				// Same check for the second slot against rune2_cool. Each slot has its own
				// cooldown, so a rune number present in two slots calls the hook once per slot.
				if ((((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag()
						.getDouble("rune2")) > 0 && -1 == entity.getData(RuneboundModVariables.PLAYER_VARIABLES).rune2_cool) {
					if (!RuneNumberPassiveProcedure.execute(
							(((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag()
									.getDouble("rune2")))) {
						entity.getData(RuneboundModVariables.PLAYER_VARIABLES).rune2_cool = 0;
						entity.getData(RuneboundModVariables.PLAYER_VARIABLES).markSyncDirty();
					}
				}
				// Third slot, tied to rune3_cool.
				if ((((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag()
						.getDouble("rune3")) > 0 && -1 == entity.getData(RuneboundModVariables.PLAYER_VARIABLES).rune3_cool) {
					if (!RuneNumberPassiveProcedure.execute(
							(((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag()
									.getDouble("rune3")))) {
						entity.getData(RuneboundModVariables.PLAYER_VARIABLES).rune3_cool = 0;
						entity.getData(RuneboundModVariables.PLAYER_VARIABLES).markSyncDirty();
					}
				}
				// Each generation block below runs at most once per tick, when its rune number is
				// in any of the three slots; a number repeated in two slots still runs its block
				// only once. Different numbers each add their own gain in turn. Rune 24 scales
				// with the number of players nearby.
				if (24 == (((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag()
						.getDouble("rune1"))
						|| 24 == (((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag()
								.getDouble("rune2"))
						|| 24 == (((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag()
								.getDouble("rune3"))) {
					// Starts negative so that the holder, who stands at the centre of the search
					// box and is found by it, cancels the offset: a player alone nets 0.
					generation_factor = -0.07;
					{
						Vec3 _center = new Vec3(x, y, z);
						// inflate(12) on a zero-size box gives a 24-block cube centred on the
						// player. The distance sort does not change a plain count.
						List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(24 / 2d), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(_center)))
								.toList();
						// Every Player entity found adds 0.07. With two other players present the
						// total is -0.07 + 3 x 0.07 = 0.14.
						for (Entity entityiterator : _entfound) {
							if (entityiterator instanceof Player) {
								generation_factor = generation_factor + 0.07;
							}
						}
					}
					// Cap at 0.20: three or more other players would give 0.21 and are held to
					// 0.20.
					if (generation_factor > 0.20) {
						generation_factor = 0.20;
					}
					// Standard energy-cooldown schedule, repeated in most blocks. A cooldown up to
					// 100 leaves the gain unchanged, 100 to 200 divides it by 2.5, above 200
					// zeroes it, and 0 or below multiplies it by 1.3. Example: 0.14 with no
					// cooldown becomes 0.182, and with a cooldown of 150 it becomes 0.056.
					if (entity.getData(RuneboundModVariables.PLAYER_VARIABLES).energy_cooldown > 0) {
						if (entity.getData(RuneboundModVariables.PLAYER_VARIABLES).energy_cooldown > 100) {
							generation_factor = generation_factor / 2.5;
							if (entity.getData(RuneboundModVariables.PLAYER_VARIABLES).energy_cooldown > 200) {
								generation_factor = 0;
							}
						}
					} else {
						generation_factor = generation_factor * 1.3;
					}
					// The gain goes straight onto rune_energy with no ceiling here; the 127 clamp
					// only runs at the top of the next tick.
					entity.getData(RuneboundModVariables.PLAYER_VARIABLES).rune_energy = entity.getData(RuneboundModVariables.PLAYER_VARIABLES).rune_energy + generation_factor;
					entity.getData(RuneboundModVariables.PLAYER_VARIABLES).markSyncDirty();
				}
				// Rune 2 counts aggressive mobs. Each Mob reporting isAggressive within the
				// 24-block cube adds 0.5, and each one within the 12-block cube adds another 0.25,
				// so near mobs are counted twice.
				if (2 == (((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag()
						.getDouble("rune1"))
						|| 2 == (((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag()
								.getDouble("rune2"))
						|| 2 == (((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag()
								.getDouble("rune3"))) {
					generation_factor = 0;
					{
						Vec3 _center = new Vec3(x, y, z);
						// Same centre and the same 24-block cube as the player search in rune 24.
						List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(24 / 2d), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(_center)))
								.toList();
						for (Entity entityiterator : _entfound) {
							if ((entityiterator instanceof Mob _mobEnt47 && _mobEnt47.isAggressive())) {
								generation_factor = generation_factor + 0.5;
							}
						}
					}
					{
						Vec3 _center = new Vec3(x, y, z);
						List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(12 / 2d), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(_center)))
								.toList();
						for (Entity entityiterator : _entfound) {
							if ((entityiterator instanceof Mob _mobEnt49 && _mobEnt49.isAggressive())) {
								generation_factor = generation_factor + 0.25;
							}
						}
					}
					// The 0.25 cap means a single aggressive mob anywhere in the larger cube
					// reaches the maximum, since it alone adds 0.5.
					if (generation_factor > 0.25) {
						generation_factor = 0.25;
					}
					// A milder schedule than the standard one. 100 to 200 halves the gain, above
					// 200 divides it by 6 (by 2, then by 3) instead of zeroing it, and no cooldown
					// multiplies it by 1.2. The capped 0.25 becomes 0.3 with no cooldown, 0.125 at
					// 150 and about 0.042 above 200.
					if (entity.getData(RuneboundModVariables.PLAYER_VARIABLES).energy_cooldown > 0) {
						if (entity.getData(RuneboundModVariables.PLAYER_VARIABLES).energy_cooldown > 100) {
							generation_factor = generation_factor / 2;
							if (entity.getData(RuneboundModVariables.PLAYER_VARIABLES).energy_cooldown > 200) {
								generation_factor = generation_factor / 3;
							}
						}
					} else {
						generation_factor = generation_factor * 1.2;
					}
					entity.getData(RuneboundModVariables.PLAYER_VARIABLES).rune_energy = entity.getData(RuneboundModVariables.PLAYER_VARIABLES).rune_energy + generation_factor;
					entity.getData(RuneboundModVariables.PLAYER_VARIABLES).markSyncDirty();
				}
				// Rune 38 pays a flat 0.1 while the entity is sprinting.
				if (38 == (((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag()
						.getDouble("rune1"))
						|| 38 == (((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag()
								.getDouble("rune2"))
						|| 38 == (((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag()
								.getDouble("rune3"))) {
					generation_factor = 0;
					if (entity.isSprinting()) {
						generation_factor = 0.1;
					}
					// Combat raises this rune's gain: x1.33 while combat_cooldown is positive, and
					// x1.33 again above 600. Sprinting at combat_cooldown 700 with no energy
					// cooldown gives 0.1 x 1.33 x 1.33 x 1.3, about 0.230.
					if (generation_factor > 0 && (entity.getData(RuneboundModVariables.PLAYER_VARIABLES).combat_cooldown > 0)) {
						generation_factor = generation_factor * 1.33;
						if (entity.getData(RuneboundModVariables.PLAYER_VARIABLES).combat_cooldown > 600) {
							generation_factor = generation_factor * 1.33;
						}
					}
					if (entity.getData(RuneboundModVariables.PLAYER_VARIABLES).energy_cooldown > 0) {
						if (entity.getData(RuneboundModVariables.PLAYER_VARIABLES).energy_cooldown > 100) {
							generation_factor = generation_factor / 2.5;
							if (entity.getData(RuneboundModVariables.PLAYER_VARIABLES).energy_cooldown > 200) {
								generation_factor = 0;
							}
						}
					} else {
						generation_factor = generation_factor * 1.3;
					}
					entity.getData(RuneboundModVariables.PLAYER_VARIABLES).rune_energy = entity.getData(RuneboundModVariables.PLAYER_VARIABLES).rune_energy + generation_factor;
					entity.getData(RuneboundModVariables.PLAYER_VARIABLES).markSyncDirty();
				}
				// Rune 36 pays for sky visibility at the player's block position.
				if (36 == (((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag()
						.getDouble("rune1"))
						|| 36 == (((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag()
								.getDouble("rune2"))
						|| 36 == (((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag()
								.getDouble("rune3"))) {
					generation_factor = 0;
					// Rain lowers the base from 0.22 to 0.1. isRaining comes from the level data,
					// so it reflects the world's weather flag rather than the local biome.
					if (world.canSeeSkyFromBelowWater(BlockPos.containing(x, y, z))) {
						if (world.getLevelData().isRaining()) {
							generation_factor = 0.1;
						} else {
							generation_factor = 0.22;
						}
					}
					// Combat divides the gain by 1.5, and by 1.5 again above 600. Clear sky at
					// combat_cooldown 700 with no energy cooldown gives 0.22 / 2.25 x 1.3, about
					// 0.127.
					if (generation_factor > 0 && (entity.getData(RuneboundModVariables.PLAYER_VARIABLES).combat_cooldown > 0)) {
						generation_factor = generation_factor / 1.5;
						if (entity.getData(RuneboundModVariables.PLAYER_VARIABLES).combat_cooldown > 600) {
							generation_factor = generation_factor / 1.5;
						}
					}
					if (entity.getData(RuneboundModVariables.PLAYER_VARIABLES).energy_cooldown > 0) {
						if (entity.getData(RuneboundModVariables.PLAYER_VARIABLES).energy_cooldown > 100) {
							generation_factor = generation_factor / 2.5;
							if (entity.getData(RuneboundModVariables.PLAYER_VARIABLES).energy_cooldown > 200) {
								generation_factor = 0;
							}
						}
					} else {
						generation_factor = generation_factor * 1.3;
					}
					entity.getData(RuneboundModVariables.PLAYER_VARIABLES).rune_energy = entity.getData(RuneboundModVariables.PLAYER_VARIABLES).rune_energy + generation_factor;
					entity.getData(RuneboundModVariables.PLAYER_VARIABLES).markSyncDirty();
				}
				// Rune 30 pays only while out of combat, and its base gets no further combat
				// scaling.
				if (30 == (((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag()
						.getDouble("rune1"))
						|| 30 == (((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag()
								.getDouble("rune2"))
						|| 30 == (((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag()
								.getDouble("rune3"))) {
					generation_factor = 0;
					// A combat_cooldown of zero or less gives 0.15, which becomes 0.195 with no
					// energy cooldown; any positive combat_cooldown leaves the gain at 0.
					if (entity.getData(RuneboundModVariables.PLAYER_VARIABLES).combat_cooldown <= 0) {
						generation_factor = 0.15;
					}
					if (entity.getData(RuneboundModVariables.PLAYER_VARIABLES).energy_cooldown > 0) {
						if (entity.getData(RuneboundModVariables.PLAYER_VARIABLES).energy_cooldown > 100) {
							generation_factor = generation_factor / 2.5;
							if (entity.getData(RuneboundModVariables.PLAYER_VARIABLES).energy_cooldown > 200) {
								generation_factor = 0;
							}
						}
					} else {
						generation_factor = generation_factor * 1.3;
					}
					entity.getData(RuneboundModVariables.PLAYER_VARIABLES).rune_energy = entity.getData(RuneboundModVariables.PLAYER_VARIABLES).rune_energy + generation_factor;
					entity.getData(RuneboundModVariables.PLAYER_VARIABLES).markSyncDirty();
				}
				// Rune 18 favours cold places, judged by the biome's base temperature rather than
				// the temperature at the block.
				if (18 == (((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag()
						.getDouble("rune1"))
						|| 18 == (((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag()
								.getDouble("rune2"))
						|| 18 == (((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag()
								.getDouble("rune3"))) {
					generation_factor = 0;
					// Base temperature is scaled by 100 and compared with 35, and the gain is the
					// shortfall times 0.0048. A base temperature of 0 gives 35 x 0.0048 = 0.168,
					// and -0.5 gives 85 x 0.0048 = 0.408. A base temperature of 0.35 or more gives
					// nothing.
					if (world.getBiome(BlockPos.containing(x, y, z)).value().getBaseTemperature() * 100 < 35) {
						generation_factor = ((35 - (world.getBiome(BlockPos.containing(x, y, z)).value().getBaseTemperature() * 100)) * 0.0048);
					}
					if (generation_factor > 0 && (entity.getData(RuneboundModVariables.PLAYER_VARIABLES).combat_cooldown > 0)) {
						generation_factor = generation_factor / 1.5;
						if (entity.getData(RuneboundModVariables.PLAYER_VARIABLES).combat_cooldown > 600) {
							generation_factor = generation_factor / 1.5;
						}
					}
					if (entity.getData(RuneboundModVariables.PLAYER_VARIABLES).energy_cooldown > 0) {
						if (entity.getData(RuneboundModVariables.PLAYER_VARIABLES).energy_cooldown > 100) {
							generation_factor = generation_factor / 2.5;
							if (entity.getData(RuneboundModVariables.PLAYER_VARIABLES).energy_cooldown > 200) {
								generation_factor = 0;
							}
						}
					} else {
						generation_factor = generation_factor * 1.3;
					}
					entity.getData(RuneboundModVariables.PLAYER_VARIABLES).rune_energy = entity.getData(RuneboundModVariables.PLAYER_VARIABLES).rune_energy + generation_factor;
					entity.getData(RuneboundModVariables.PLAYER_VARIABLES).markSyncDirty();
				}
				// Rune 44 pays a flat 0.085 under the milder x1.2 / half / sixth energy-cooldown
				// schedule, so with no cooldown it adds 0.102.
				if (44 == (((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag()
						.getDouble("rune1"))
						|| 44 == (((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag()
								.getDouble("rune2"))
						|| 44 == (((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag()
								.getDouble("rune3"))) {
					generation_factor = 0;
					// wunjo_aggression is read before its end-of-tick decrement, so a value that
					// reaches 0 this tick only enables the gain on the next tick.
					if (entity.getData(RuneboundModVariables.PLAYER_VARIABLES).wunjo_aggression <= 0) {
						generation_factor = 0.085;
					}
					if (entity.getData(RuneboundModVariables.PLAYER_VARIABLES).energy_cooldown > 0) {
						if (entity.getData(RuneboundModVariables.PLAYER_VARIABLES).energy_cooldown > 100) {
							generation_factor = generation_factor / 2;
							if (entity.getData(RuneboundModVariables.PLAYER_VARIABLES).energy_cooldown > 200) {
								generation_factor = generation_factor / 3;
							}
						}
					} else {
						generation_factor = generation_factor * 1.2;
					}
					entity.getData(RuneboundModVariables.PLAYER_VARIABLES).rune_energy = entity.getData(RuneboundModVariables.PLAYER_VARIABLES).rune_energy + generation_factor;
					entity.getData(RuneboundModVariables.PLAYER_VARIABLES).markSyncDirty();
				}
				// Rune 46 grows with the current combat_cooldown once that reaches 200.
				if (46 == (((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag()
						.getDouble("rune1"))
						|| 46 == (((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag()
								.getDouble("rune2"))
						|| 46 == (((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag()
								.getDouble("rune3"))) {
					generation_factor = 0;
					// The gain is combat_cooldown / 4800, so a value of 4800 gives 1.0 before
					// energy-cooldown scaling; below 200 the gain is 0.
					if (entity.getData(RuneboundModVariables.PLAYER_VARIABLES).combat_cooldown >= 200) {
						generation_factor = (entity.getData(RuneboundModVariables.PLAYER_VARIABLES).combat_cooldown) / 4800;
					}
					if (entity.getData(RuneboundModVariables.PLAYER_VARIABLES).energy_cooldown > 0) {
						if (entity.getData(RuneboundModVariables.PLAYER_VARIABLES).energy_cooldown > 100) {
							generation_factor = generation_factor / 2;
							if (entity.getData(RuneboundModVariables.PLAYER_VARIABLES).energy_cooldown > 200) {
								generation_factor = generation_factor / 3;
							}
						}
					} else {
						generation_factor = generation_factor * 1.2;
					}
					entity.getData(RuneboundModVariables.PLAYER_VARIABLES).rune_energy = entity.getData(RuneboundModVariables.PLAYER_VARIABLES).rune_energy + generation_factor;
					entity.getData(RuneboundModVariables.PLAYER_VARIABLES).markSyncDirty();
				}
				// Rune 22 samples the surroundings for water blocks.
				if (22 == (((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag()
						.getDouble("rune1"))
						|| 22 == (((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag()
								.getDouble("rune2"))
						|| 22 == (((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag()
								.getDouble("rune3"))) {
					generation_factor = 0;
					{
						// 40 random points are tested each tick, so the gain varies from tick to
						// tick even when nothing moves. More water around the player raises the
						// chance of each hit.
						for (int _forEach1 = 0; _forEach1 < 40; _forEach1++) {
							// Each coordinate uses a fresh RandomSource and its own offset: x and
							// z within plus or minus 8, y from 3 below to 1 above. Only blocks
							// that are exactly Blocks.WATER count.
							if (world.getBlockState(BlockPos.containing(x + Mth.nextDouble(RandomSource.create(), -8, 8), y + Mth.nextDouble(RandomSource.create(), -3, 1), z + Mth.nextDouble(RandomSource.create(), -8, 8))).getBlock() == Blocks.WATER) {
								generation_factor = generation_factor + 0.1;
							}
						}
					}
					// Five hits already reach the 0.5 cap, so further hits add nothing.
					if (generation_factor > 0.5) {
						generation_factor = 0.5;
					}
					// Combat halves the gain, and halves it again above 600: the capped 0.5
					// becomes 0.125 at combat_cooldown 700, before energy-cooldown scaling.
					if (generation_factor > 0 && (entity.getData(RuneboundModVariables.PLAYER_VARIABLES).combat_cooldown > 0)) {
						generation_factor = generation_factor / 2;
						if (entity.getData(RuneboundModVariables.PLAYER_VARIABLES).combat_cooldown > 600) {
							generation_factor = generation_factor / 2;
						}
					}
					if (entity.getData(RuneboundModVariables.PLAYER_VARIABLES).energy_cooldown > 0) {
						if (entity.getData(RuneboundModVariables.PLAYER_VARIABLES).energy_cooldown > 100) {
							generation_factor = generation_factor / 2.5;
							if (entity.getData(RuneboundModVariables.PLAYER_VARIABLES).energy_cooldown > 200) {
								generation_factor = 0;
							}
						}
					} else {
						generation_factor = generation_factor * 1.3;
					}
					entity.getData(RuneboundModVariables.PLAYER_VARIABLES).rune_energy = entity.getData(RuneboundModVariables.PLAYER_VARIABLES).rune_energy + generation_factor;
					entity.getData(RuneboundModVariables.PLAYER_VARIABLES).markSyncDirty();
				}
				// Rune 20 samples 32 random points within plus or minus 7 horizontally, and from 3
				// below to 2 above, for blocks in the jerra_plants tag.
				if (20 == (((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag()
						.getDouble("rune1"))
						|| 20 == (((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag()
								.getDouble("rune2"))
						|| 20 == (((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag()
								.getDouble("rune3"))) {
					generation_factor = 0;
					{
						for (int _forEach1 = 0; _forEach1 < 32; _forEach1++) {
							if (world.getBlockState(BlockPos.containing(x + Mth.nextDouble(RandomSource.create(), -7, 7), y + Mth.nextDouble(RandomSource.create(), -3, 2), z + Mth.nextDouble(RandomSource.create(), -7, 7)))
									.is(BlockTags.create(ResourceLocation.parse("runebound:jerra_plants")))) {
								generation_factor = generation_factor + 0.14;
							}
						}
					}
					// Each hit adds 0.14, so four hits (0.56) are already clipped to 0.5.
					if (generation_factor > 0.5) {
						generation_factor = 0.5;
					}
					if (generation_factor > 0 && (entity.getData(RuneboundModVariables.PLAYER_VARIABLES).combat_cooldown > 0)) {
						generation_factor = generation_factor / 2;
						if (entity.getData(RuneboundModVariables.PLAYER_VARIABLES).combat_cooldown > 600) {
							generation_factor = generation_factor / 2;
						}
					}
					if (entity.getData(RuneboundModVariables.PLAYER_VARIABLES).energy_cooldown > 0) {
						if (entity.getData(RuneboundModVariables.PLAYER_VARIABLES).energy_cooldown > 100) {
							generation_factor = generation_factor / 2.5;
							if (entity.getData(RuneboundModVariables.PLAYER_VARIABLES).energy_cooldown > 200) {
								generation_factor = 0;
							}
						}
					} else {
						generation_factor = generation_factor * 1.3;
					}
					entity.getData(RuneboundModVariables.PLAYER_VARIABLES).rune_energy = entity.getData(RuneboundModVariables.PLAYER_VARIABLES).rune_energy + generation_factor;
					entity.getData(RuneboundModVariables.PLAYER_VARIABLES).markSyncDirty();
				}
				// Rune 16 rewards height. At y 110 or above the gain is y / 1000, so y 200 gives
				// 0.2, or 0.26 with no combat and no energy cooldown.
				if (16 == (((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag()
						.getDouble("rune1"))
						|| 16 == (((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag()
								.getDouble("rune2"))
						|| 16 == (((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag()
								.getDouble("rune3"))) {
					generation_factor = 0;
					// Below 110 the gain stays 0, so the gain jumps to 0.11 at the threshold.
					if (y >= 110) {
						generation_factor = y / 1000;
					}
					if (generation_factor > 0 && (entity.getData(RuneboundModVariables.PLAYER_VARIABLES).combat_cooldown > 0)) {
						generation_factor = generation_factor / 2;
						if (entity.getData(RuneboundModVariables.PLAYER_VARIABLES).combat_cooldown > 600) {
							generation_factor = generation_factor / 2;
						}
					}
					if (entity.getData(RuneboundModVariables.PLAYER_VARIABLES).energy_cooldown > 0) {
						if (entity.getData(RuneboundModVariables.PLAYER_VARIABLES).energy_cooldown > 100) {
							generation_factor = generation_factor / 2.5;
							if (entity.getData(RuneboundModVariables.PLAYER_VARIABLES).energy_cooldown > 200) {
								generation_factor = 0;
							}
						}
					} else {
						generation_factor = generation_factor * 1.3;
					}
					entity.getData(RuneboundModVariables.PLAYER_VARIABLES).rune_energy = entity.getData(RuneboundModVariables.PLAYER_VARIABLES).rune_energy + generation_factor;
					entity.getData(RuneboundModVariables.PLAYER_VARIABLES).markSyncDirty();
				}
				// Rune 12 is a flat trickle that combat does not affect: 0.05 becomes 0.065 with
				// no energy cooldown, 0.02 between 100 and 200, and 0 above 200.
				if (12 == (((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag()
						.getDouble("rune1"))
						|| 12 == (((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag()
								.getDouble("rune2"))
						|| 12 == (((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag()
								.getDouble("rune3"))) {
					generation_factor = 0.05;
					if (entity.getData(RuneboundModVariables.PLAYER_VARIABLES).energy_cooldown > 0) {
						if (entity.getData(RuneboundModVariables.PLAYER_VARIABLES).energy_cooldown > 100) {
							generation_factor = generation_factor / 2.5;
							if (entity.getData(RuneboundModVariables.PLAYER_VARIABLES).energy_cooldown > 200) {
								generation_factor = 0;
							}
						}
					} else {
						generation_factor = generation_factor * 1.3;
					}
					entity.getData(RuneboundModVariables.PLAYER_VARIABLES).rune_energy = entity.getData(RuneboundModVariables.PLAYER_VARIABLES).rune_energy + generation_factor;
					entity.getData(RuneboundModVariables.PLAYER_VARIABLES).markSyncDirty();
				}
				// Rune 10 pays 0.1 while the entity is sneaking (isShiftKeyDown).
				if (10 == (((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag()
						.getDouble("rune1"))
						|| 10 == (((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag()
								.getDouble("rune2"))
						|| 10 == (((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag()
								.getDouble("rune3"))) {
					generation_factor = 0;
					if (entity.isShiftKeyDown()) {
						generation_factor = 0.1;
					}
					// As with rune 38, combat multiplies the gain by 1.33, and again above 600,
					// before the milder schedule applies. Sneaking at combat_cooldown 700 with no
					// energy cooldown gives 0.1 x 1.7689 x 1.2, about 0.212.
					if (generation_factor > 0 && (entity.getData(RuneboundModVariables.PLAYER_VARIABLES).combat_cooldown > 0)) {
						generation_factor = generation_factor * 1.33;
						if (entity.getData(RuneboundModVariables.PLAYER_VARIABLES).combat_cooldown > 600) {
							generation_factor = generation_factor * 1.33;
						}
					}
					if (entity.getData(RuneboundModVariables.PLAYER_VARIABLES).energy_cooldown > 0) {
						if (entity.getData(RuneboundModVariables.PLAYER_VARIABLES).energy_cooldown > 100) {
							generation_factor = generation_factor / 2;
							if (entity.getData(RuneboundModVariables.PLAYER_VARIABLES).energy_cooldown > 200) {
								generation_factor = generation_factor / 3;
							}
						}
					} else {
						generation_factor = generation_factor * 1.2;
					}
					entity.getData(RuneboundModVariables.PLAYER_VARIABLES).rune_energy = entity.getData(RuneboundModVariables.PLAYER_VARIABLES).rune_energy + generation_factor;
					entity.getData(RuneboundModVariables.PLAYER_VARIABLES).markSyncDirty();
				}
				// Rune 8 rewards bright light, measured with getMaxLocalRawBrightness at the
				// player's block.
				if (8 == (((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag()
						.getDouble("rune1"))
						|| 8 == (((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag()
								.getDouble("rune2"))
						|| 8 == (((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag()
								.getDouble("rune3"))) {
					generation_factor = 0;
					// Only light above 8 counts, and the gain is light / 38: level 15 gives about
					// 0.395 and level 9 about 0.237. The 38.0 literal keeps the integer light
					// level from being truncated by integer division.
					if (world.getMaxLocalRawBrightness(BlockPos.containing(x, y, z)) > 8) {
						generation_factor = world.getMaxLocalRawBrightness(BlockPos.containing(x, y, z)) / 38.0;
					}
					if (generation_factor > 0 && (entity.getData(RuneboundModVariables.PLAYER_VARIABLES).combat_cooldown > 0)) {
						generation_factor = generation_factor / 2;
						if (entity.getData(RuneboundModVariables.PLAYER_VARIABLES).combat_cooldown > 600) {
							generation_factor = generation_factor / 2;
						}
					}
					if (entity.getData(RuneboundModVariables.PLAYER_VARIABLES).energy_cooldown > 0) {
						if (entity.getData(RuneboundModVariables.PLAYER_VARIABLES).energy_cooldown > 100) {
							generation_factor = generation_factor / 2.5;
							if (entity.getData(RuneboundModVariables.PLAYER_VARIABLES).energy_cooldown > 200) {
								generation_factor = 0;
							}
						}
					} else {
						generation_factor = generation_factor * 1.3;
					}
					entity.getData(RuneboundModVariables.PLAYER_VARIABLES).rune_energy = entity.getData(RuneboundModVariables.PLAYER_VARIABLES).rune_energy + generation_factor;
					entity.getData(RuneboundModVariables.PLAYER_VARIABLES).markSyncDirty();
				}
				// Rune 26 is the dark counterpart of rune 8.
				if (26 == (((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag()
						.getDouble("rune1"))
						|| 26 == (((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag()
								.getDouble("rune2"))
						|| 26 == (((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag()
								.getDouble("rune3"))) {
					generation_factor = 0;
					// Light below 8 gives 0.4 - light / 38: total darkness gives 0.4 and level 7
					// about 0.216. A light level of exactly 8 pays neither this rune nor rune 8.
					if (world.getMaxLocalRawBrightness(BlockPos.containing(x, y, z)) < 8) {
						generation_factor = 0.4 - (world.getMaxLocalRawBrightness(BlockPos.containing(x, y, z)) / 38.0);
					}
					if (generation_factor > 0 && (entity.getData(RuneboundModVariables.PLAYER_VARIABLES).combat_cooldown > 0)) {
						generation_factor = generation_factor / 2;
						if (entity.getData(RuneboundModVariables.PLAYER_VARIABLES).combat_cooldown > 600) {
							generation_factor = generation_factor / 2;
						}
					}
					if (entity.getData(RuneboundModVariables.PLAYER_VARIABLES).energy_cooldown > 0) {
						if (entity.getData(RuneboundModVariables.PLAYER_VARIABLES).energy_cooldown > 100) {
							generation_factor = generation_factor / 2.5;
							if (entity.getData(RuneboundModVariables.PLAYER_VARIABLES).energy_cooldown > 200) {
								generation_factor = 0;
							}
						}
					} else {
						generation_factor = generation_factor * 1.3;
					}
					entity.getData(RuneboundModVariables.PLAYER_VARIABLES).rune_energy = entity.getData(RuneboundModVariables.PLAYER_VARIABLES).rune_energy + generation_factor;
					entity.getData(RuneboundModVariables.PLAYER_VARIABLES).markSyncDirty();
				}
				// Rune 6 rewards fire and lava nearby, plus any burning entities.
				if (6 == (((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag()
						.getDouble("rune1"))
						|| 6 == (((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag()
								.getDouble("rune2"))
						|| 6 == (((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag()
								.getDouble("rune3"))) {
					generation_factor = 0;
					{
						// 25 draws per tick, within plus or minus 8 horizontally and plus or minus
						// 3 vertically.
						for (int _forEach1 = 0; _forEach1 < 25; _forEach1++) {
							// Each draw tests one random point for fire. Only if that misses does
							// it test a second, separately drawn point for lava, so one draw adds
							// at most 0.85.
							if (world.getBlockState(BlockPos.containing(x + Mth.nextDouble(RandomSource.create(), -8, 8), y + Mth.nextDouble(RandomSource.create(), -3, 3), z + Mth.nextDouble(RandomSource.create(), -8, 8))).getBlock() == Blocks.FIRE
									|| world.getBlockState(BlockPos.containing(x + Mth.nextDouble(RandomSource.create(), -8, 8), y + Mth.nextDouble(RandomSource.create(), -3, 3), z + Mth.nextDouble(RandomSource.create(), -8, 8))).getBlock() == Blocks.LAVA) {
								generation_factor = generation_factor + 0.85;
							}
						}
					}
					// Combat halving applies only to the block hits, before burning entities are
					// counted. Two hits (1.7) at combat_cooldown 700 become 0.425.
					if (generation_factor > 0 && (entity.getData(RuneboundModVariables.PLAYER_VARIABLES).combat_cooldown > 0)) {
						generation_factor = generation_factor / 2;
						if (entity.getData(RuneboundModVariables.PLAYER_VARIABLES).combat_cooldown > 600) {
							generation_factor = generation_factor / 2;
						}
					}
					{
						// Each burning entity in the 12-block cube adds 0.1 with no combat
						// reduction, and that includes the holder when it is on fire.
						Vec3 _center = new Vec3(x, y, z);
						List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(12 / 2d), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(_center)))
								.toList();
						for (Entity entityiterator : _entfound) {
							if (entityiterator.isOnFire()) {
								generation_factor = generation_factor + 0.1;
							}
						}
					}
					// The combined gain is capped at 2 before the milder energy-cooldown schedule,
					// so a capped gain with no cooldown ends at 2.4. Two hits with no combat and
					// no cooldown give 1.7 x 1.2 = 2.04.
					if (generation_factor > 2) {
						generation_factor = 2;
					}
					if (entity.getData(RuneboundModVariables.PLAYER_VARIABLES).energy_cooldown > 0) {
						if (entity.getData(RuneboundModVariables.PLAYER_VARIABLES).energy_cooldown > 100) {
							generation_factor = generation_factor / 2;
							if (entity.getData(RuneboundModVariables.PLAYER_VARIABLES).energy_cooldown > 200) {
								generation_factor = generation_factor / 3;
							}
						}
					} else {
						generation_factor = generation_factor * 1.2;
					}
					entity.getData(RuneboundModVariables.PLAYER_VARIABLES).rune_energy = entity.getData(RuneboundModVariables.PLAYER_VARIABLES).rune_energy + generation_factor;
					entity.getData(RuneboundModVariables.PLAYER_VARIABLES).markSyncDirty();
				}
				// Rune 4 rewards being under cover, probed straight upward from the player.
				if (4 == (((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag()
						.getDouble("rune1"))
						|| 4 == (((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag()
								.getDouble("rune2"))
						|| 4 == (((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag()
								.getDouble("rune3"))) {
					generation_factor = 0;
					// The checks nest at 3, 6, 12, 24, 48 and 96 blocks above. Each height that
					// cannot see the sky adds 0.075, and probing stops at the first height that
					// can. A roof 10 blocks overhead blocks the 3 and 6 probes but not the 12
					// probe, giving 0.15; cover at all six heights gives 0.45.
					if (!world.canSeeSkyFromBelowWater(BlockPos.containing(x, y + 3, z))) {
						generation_factor = generation_factor + 0.075;
						if (!world.canSeeSkyFromBelowWater(BlockPos.containing(x, y + 6, z))) {
							generation_factor = generation_factor + 0.075;
							if (!world.canSeeSkyFromBelowWater(BlockPos.containing(x, y + 12, z))) {
								generation_factor = generation_factor + 0.075;
								if (!world.canSeeSkyFromBelowWater(BlockPos.containing(x, y + 24, z))) {
									generation_factor = generation_factor + 0.075;
									if (!world.canSeeSkyFromBelowWater(BlockPos.containing(x, y + 48, z))) {
										generation_factor = generation_factor + 0.075;
										if (!world.canSeeSkyFromBelowWater(BlockPos.containing(x, y + 96, z))) {
											generation_factor = generation_factor + 0.075;
										}
									}
								}
							}
						}
					}
					// An energy cooldown above 300 zeroes the gain outright. Because this check
					// comes first, the guard below then skips both scaling steps.
					if (entity.getData(RuneboundModVariables.PLAYER_VARIABLES).energy_cooldown > 300) {
						generation_factor = 0;
					}
					// When the gain is positive, combat halves it (twice above 600), and then the
					// standard energy-cooldown schedule applies: 0.15 with no combat and no
					// cooldown becomes 0.195.
					if (generation_factor > 0) {
						if (entity.getData(RuneboundModVariables.PLAYER_VARIABLES).combat_cooldown > 0) {
							generation_factor = generation_factor / 2;
							if (entity.getData(RuneboundModVariables.PLAYER_VARIABLES).combat_cooldown > 600) {
								generation_factor = generation_factor / 2;
							}
						}
						if (entity.getData(RuneboundModVariables.PLAYER_VARIABLES).energy_cooldown > 0) {
							if (entity.getData(RuneboundModVariables.PLAYER_VARIABLES).energy_cooldown > 100) {
								generation_factor = generation_factor / 2.5;
								if (entity.getData(RuneboundModVariables.PLAYER_VARIABLES).energy_cooldown > 200) {
									generation_factor = 0;
								}
							}
						} else {
							generation_factor = generation_factor * 1.3;
						}
					}
					entity.getData(RuneboundModVariables.PLAYER_VARIABLES).rune_energy = entity.getData(RuneboundModVariables.PLAYER_VARIABLES).rune_energy + generation_factor;
					entity.getData(RuneboundModVariables.PLAYER_VARIABLES).markSyncDirty();
				}
				// Rune 14 turns hunger into energy. Unlike the other generators, it runs only
				// while rune_energy is below 127.
				if (((14 == (((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag()
						.getDouble("rune1"))
						|| 14 == (((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag()
								.getDouble("rune2"))
						|| 14 == (((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag()
								.getDouble("rune3")))
						&& entity.getData(RuneboundModVariables.PLAYER_VARIABLES).rune_energy < 127)) {
					generation_factor = 0;
					// Food level must be at least 7. A non-player entity reads as 0 and never
					// qualifies.
					if ((entity instanceof Player _plr ? _plr.getFoodData().getFoodLevel() : 0) >= 7) {
						// With an active energy cooldown, the rune pays 0.5 for 0.25 exhaustion,
						// but only below 200; from 200 up it adds 0 and costs nothing. With no
						// cooldown it pays 0.75 for 0.375 exhaustion, the same 2:1 ratio of energy
						// to exhaustion.
						if (entity.getData(RuneboundModVariables.PLAYER_VARIABLES).energy_cooldown > 0) {
							if (entity.getData(RuneboundModVariables.PLAYER_VARIABLES).energy_cooldown < 200) {
								generation_factor = 0.5;
								if (entity instanceof Player _player)
									_player.causeFoodExhaustion(0.25f);
							}
						} else {
							generation_factor = 0.75;
							if (entity instanceof Player _player)
								_player.causeFoodExhaustion(0.375f);
						}
						// The addition runs even when the gain is 0, and combat_cooldown plays no
						// part in this rune.
						entity.getData(RuneboundModVariables.PLAYER_VARIABLES).rune_energy = entity.getData(RuneboundModVariables.PLAYER_VARIABLES).rune_energy + generation_factor;
						entity.getData(RuneboundModVariables.PLAYER_VARIABLES).markSyncDirty();
					}
				}
				// Rune 40 rewards rain or thunder, read from the level data.
				if (40 == (((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag()
						.getDouble("rune1"))
						|| 40 == (((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag()
								.getDouble("rune2"))
						|| 40 == (((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag()
								.getDouble("rune3"))) {
					generation_factor = 0;
					// The base of 0.12 is multiplied by 1.4 when the entity is in water, rain or a
					// bubble column, by 1.5 when its block sees the sky, and by 1.5 again during
					// thunder. Standing in the open in rain gives 0.12 x 1.4 x 1.5 = 0.252, and
					// 0.378 with thunder.
					if (world.getLevelData().isRaining() || world.getLevelData().isThundering()) {
						generation_factor = 0.12;
						if (entity.isInWaterRainOrBubble()) {
							generation_factor = generation_factor * 1.4;
						}
						if (world.canSeeSkyFromBelowWater(BlockPos.containing(x, y, z))) {
							generation_factor = generation_factor * 1.5;
						}
						if (world.getLevelData().isThundering()) {
							generation_factor = generation_factor * 1.5;
						}
					}
					// Combat halving and the standard schedule follow, so 0.252 with no combat and
					// no cooldown ends at about 0.328.
					if (generation_factor > 0 && (entity.getData(RuneboundModVariables.PLAYER_VARIABLES).combat_cooldown > 0)) {
						generation_factor = generation_factor / 2;
						if (entity.getData(RuneboundModVariables.PLAYER_VARIABLES).combat_cooldown > 600) {
							generation_factor = generation_factor / 2;
						}
					}
					if (entity.getData(RuneboundModVariables.PLAYER_VARIABLES).energy_cooldown > 0) {
						if (entity.getData(RuneboundModVariables.PLAYER_VARIABLES).energy_cooldown > 100) {
							generation_factor = generation_factor / 2.5;
							if (entity.getData(RuneboundModVariables.PLAYER_VARIABLES).energy_cooldown > 200) {
								generation_factor = 0;
							}
						}
					} else {
						generation_factor = generation_factor * 1.3;
					}
					entity.getData(RuneboundModVariables.PLAYER_VARIABLES).rune_energy = entity.getData(RuneboundModVariables.PLAYER_VARIABLES).rune_energy + generation_factor;
					entity.getData(RuneboundModVariables.PLAYER_VARIABLES).markSyncDirty();
				}
			}
			// wunjo_aggression falls by cooldown_factor each tick and is floored at 0, so armor
			// bonuses shorten it: 10 with factor 1.38 takes 8 ticks to empty.
			if (entity.getData(RuneboundModVariables.PLAYER_VARIABLES).wunjo_aggression > 0) {
				entity.getData(RuneboundModVariables.PLAYER_VARIABLES).wunjo_aggression = entity.getData(RuneboundModVariables.PLAYER_VARIABLES).wunjo_aggression - cooldown_factor;
				entity.getData(RuneboundModVariables.PLAYER_VARIABLES).markSyncDirty();
				if (entity.getData(RuneboundModVariables.PLAYER_VARIABLES).wunjo_aggression < 0) {
					entity.getData(RuneboundModVariables.PLAYER_VARIABLES).wunjo_aggression = 0;
					entity.getData(RuneboundModVariables.PLAYER_VARIABLES).markSyncDirty();
				}
			}
			// energy_cooldown decays the same way, after the generation blocks above have read it.
			// With factor 1, a cooldown of 250 needs 50 ticks to reach 200, where the standard
			// schedule pays again at a fifth less than half (divided by 2.5).
			if (entity.getData(RuneboundModVariables.PLAYER_VARIABLES).energy_cooldown > 0) {
				entity.getData(RuneboundModVariables.PLAYER_VARIABLES).energy_cooldown = entity.getData(RuneboundModVariables.PLAYER_VARIABLES).energy_cooldown - cooldown_factor;
				entity.getData(RuneboundModVariables.PLAYER_VARIABLES).markSyncDirty();
				if (entity.getData(RuneboundModVariables.PLAYER_VARIABLES).energy_cooldown < 0) {
					entity.getData(RuneboundModVariables.PLAYER_VARIABLES).energy_cooldown = 0;
					entity.getData(RuneboundModVariables.PLAYER_VARIABLES).markSyncDirty();
				}
			}
			// combat_cooldown steps by exactly 1 per tick whatever armor is worn, and has no floor
			// at zero.
			if (entity.getData(RuneboundModVariables.PLAYER_VARIABLES).combat_cooldown > 0) {
				entity.getData(RuneboundModVariables.PLAYER_VARIABLES).combat_cooldown = entity.getData(RuneboundModVariables.PLAYER_VARIABLES).combat_cooldown - 1;
				entity.getData(RuneboundModVariables.PLAYER_VARIABLES).markSyncDirty();
			}
			// Positive rune cooldowns count down by cooldown_factor and clamp at 0: 5 with factor
			// 1.38 goes to 3.62, 2.24 and 0.86, then clamps to 0.
			if (entity.getData(RuneboundModVariables.PLAYER_VARIABLES).rune1_cool > 0) {
				entity.getData(RuneboundModVariables.PLAYER_VARIABLES).rune1_cool = entity.getData(RuneboundModVariables.PLAYER_VARIABLES).rune1_cool - cooldown_factor;
				entity.getData(RuneboundModVariables.PLAYER_VARIABLES).markSyncDirty();
				if (entity.getData(RuneboundModVariables.PLAYER_VARIABLES).rune1_cool < 0) {
					entity.getData(RuneboundModVariables.PLAYER_VARIABLES).rune1_cool = 0;
					entity.getData(RuneboundModVariables.PLAYER_VARIABLES).markSyncDirty();
				}
			} else if (entity.getData(RuneboundModVariables.PLAYER_VARIABLES).rune1_cool < -1) {
				// Values below -1 count up by cooldown_factor and clamp at -1, the state in which
				// the passive hook above runs: -3 with factor 1.38 goes to -1.62, then clamps to
				// -1. Exactly 0 and exactly -1 are left unchanged.
				entity.getData(RuneboundModVariables.PLAYER_VARIABLES).rune1_cool = entity.getData(RuneboundModVariables.PLAYER_VARIABLES).rune1_cool + cooldown_factor;
				entity.getData(RuneboundModVariables.PLAYER_VARIABLES).markSyncDirty();
				if (entity.getData(RuneboundModVariables.PLAYER_VARIABLES).rune1_cool > -1) {
					entity.getData(RuneboundModVariables.PLAYER_VARIABLES).rune1_cool = -1;
					entity.getData(RuneboundModVariables.PLAYER_VARIABLES).markSyncDirty();
				}
			}
			// Same two-direction countdown for the second slot.
			if (entity.getData(RuneboundModVariables.PLAYER_VARIABLES).rune2_cool > 0) {
				entity.getData(RuneboundModVariables.PLAYER_VARIABLES).rune2_cool = entity.getData(RuneboundModVariables.PLAYER_VARIABLES).rune2_cool - cooldown_factor;
				entity.getData(RuneboundModVariables.PLAYER_VARIABLES).markSyncDirty();
				if (entity.getData(RuneboundModVariables.PLAYER_VARIABLES).rune2_cool < 0) {
					entity.getData(RuneboundModVariables.PLAYER_VARIABLES).rune2_cool = 0;
					entity.getData(RuneboundModVariables.PLAYER_VARIABLES).markSyncDirty();
				}
			} else if (entity.getData(RuneboundModVariables.PLAYER_VARIABLES).rune2_cool < -1) {
				entity.getData(RuneboundModVariables.PLAYER_VARIABLES).rune2_cool = entity.getData(RuneboundModVariables.PLAYER_VARIABLES).rune2_cool + cooldown_factor;
				entity.getData(RuneboundModVariables.PLAYER_VARIABLES).markSyncDirty();
				if (entity.getData(RuneboundModVariables.PLAYER_VARIABLES).rune2_cool > -1) {
					entity.getData(RuneboundModVariables.PLAYER_VARIABLES).rune2_cool = -1;
					entity.getData(RuneboundModVariables.PLAYER_VARIABLES).markSyncDirty();
				}
			}
			// Same for the third slot; each slot keeps its own cooldown.
			if (entity.getData(RuneboundModVariables.PLAYER_VARIABLES).rune3_cool > 0) {
				entity.getData(RuneboundModVariables.PLAYER_VARIABLES).rune3_cool = entity.getData(RuneboundModVariables.PLAYER_VARIABLES).rune3_cool - cooldown_factor;
				entity.getData(RuneboundModVariables.PLAYER_VARIABLES).markSyncDirty();
				if (entity.getData(RuneboundModVariables.PLAYER_VARIABLES).rune3_cool < 0) {
					entity.getData(RuneboundModVariables.PLAYER_VARIABLES).rune3_cool = 0;
					entity.getData(RuneboundModVariables.PLAYER_VARIABLES).markSyncDirty();
				}
			} else if (entity.getData(RuneboundModVariables.PLAYER_VARIABLES).rune3_cool < -1) {
				entity.getData(RuneboundModVariables.PLAYER_VARIABLES).rune3_cool = entity.getData(RuneboundModVariables.PLAYER_VARIABLES).rune3_cool + cooldown_factor;
				entity.getData(RuneboundModVariables.PLAYER_VARIABLES).markSyncDirty();
				if (entity.getData(RuneboundModVariables.PLAYER_VARIABLES).rune3_cool > -1) {
					entity.getData(RuneboundModVariables.PLAYER_VARIABLES).rune3_cool = -1;
					entity.getData(RuneboundModVariables.PLAYER_VARIABLES).markSyncDirty();
				}
			}
		}
	}

	/**
	 * Looks up a player's game mode. On the server it comes from the ServerPlayer's game-mode
	 * manager; on a client level it comes from the connection's player-list entry. Returns null
	 * for non-players, for players on a server level that are not ServerPlayer, and when no list
	 * entry exists.
	 */
	private static GameType getEntityGameType(Entity entity) {
		if (entity instanceof ServerPlayer serverPlayer)
			return serverPlayer.gameMode.getGameModeForPlayer();
		else if (entity instanceof Player player && player.level().isClientSide()) {
			PlayerInfo playerInfo = Minecraft.getInstance().getConnection().getPlayerInfo(player.getGameProfile().getId());
			if (playerInfo != null)
				return playerInfo.getGameMode();
		}
		return null;
	}
}
