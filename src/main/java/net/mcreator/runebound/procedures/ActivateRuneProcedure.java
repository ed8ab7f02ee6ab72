/*
 * Activates the rune bound in one weapon slot. A known rune id selects a mob effect, an amplifier
 * and a base energy cost, and the cost is then scaled by RuneEnergyCostProcedure. If the player
 * has enough energy, it deducts the cost, starts that slot's cooldown and the shared energy
 * cooldown, and marks the variables for sync. It then plays particles and a sound and gives the
 * caster the effect, with duration scaled by RunePowerProcedure. Runes 14 and 26 also affect
 * living entities around the given point.
 */
package net.mcreator.runebound.procedures;

import net.mcreator.runebound.init.RuneboundModMobEffects;
import net.mcreator.runebound.network.RuneboundModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class ActivateRuneProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, double rune, double slot) {
		if (entity == null)
			return;
		Holder<MobEffect> effect;
		int amplifier;
		double cost;
		// Any rune id not listed below returns before energy or cooldowns are touched.
		if (rune == 10) {
			effect = RuneboundModMobEffects.EHWAZ_SPEED;
			amplifier = 29;
			cost = 30;
		} else if (rune == 14) {
			effect = RuneboundModMobEffects.GEBO_BLESSING;
			amplifier = 3;
			cost = 40;
		} else if (rune == 16) {
			effect = RuneboundModMobEffects.HAGALAZ_BOOST;
			amplifier = 4;
			cost = 25;
		} else if (rune == 24) {
			effect = RuneboundModMobEffects.MANNAZ_EMPOWERMENT;
			amplifier = 7;
			cost = 35;
		} else if (rune == 26) {
			effect = RuneboundModMobEffects.NAUTHIZ_RESISTANCE;
			amplifier = 1;
			cost = 45;
		} else if (rune == 38) {
			effect = RuneboundModMobEffects.TIWAZ_FORTIFICATION;
			amplifier = 3;
			cost = 40;
		} else if (rune == 42) {
			effect = RuneboundModMobEffects.URUZ_RAGE;
			amplifier = 19;
			cost = 40;
		} else if (rune == 44) {
			effect = RuneboundModMobEffects.WUNJO_PEACE;
			amplifier = 0;
			cost = 20;
		} else {
			return;
		}
		// The base cost is multiplied by the entity-specific factor. For example, rune 10 at a
		// factor of 1.5 costs 45 energy.
		cost = cost * RuneEnergyCostProcedure.execute(entity);
		RuneboundModVariables.PlayerVariables _vars = entity.getData(RuneboundModVariables.PLAYER_VARIABLES);
		// Too little energy returns with nothing spent and no cooldown started.
		if (_vars.rune_energy < cost)
			return;
		_vars.rune_energy = _vars.rune_energy - cost;
		// A slot value other than 1, 2 or 3 still spends energy and sets the energy cooldown, but
		// starts no slot cooldown.
		if (slot == 1)
			_vars.rune1_cool = 400;
		else if (slot == 2)
			_vars.rune2_cool = 400;
		else if (slot == 3)
			_vars.rune3_cool = 400;
		// The tests show that passive gain stops while energy_cooldown is at 250, and that charges
		// shrink at 150. A fresh 300 therefore pauses regeneration after each activation.
		_vars.energy_cooldown = 300;
		// Flags the changed variables so they are sent to the client.
		_vars.markSyncDirty();
		// Particles are only sent from a server level. A client-side call shows none.
		if (world instanceof ServerLevel _level)
			_level.sendParticles(ParticleTypes.END_ROD, x, y, z, 50, 1, 1, 1, 0.1);
		if (world instanceof Level _level) {
			// On the server, a null player makes the sound audible to everyone nearby, including
			// the caster. On the client, the sound plays only locally.
			if (!_level.isClientSide()) {
				_level.playSound(null, BlockPos.containing(x, (y + 1), z), BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("block.beacon.power_select")), SoundSource.PLAYERS, 1, 1.2f);
			} else {
				_level.playLocalSound(x, (y + 1), z, BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("block.beacon.power_select")), SoundSource.PLAYERS, 1, 1.2f, false);
			}
		}
		double power = RunePowerProcedure.execute(world, entity);
		if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
			_entity.addEffect(new MobEffectInstance(effect, (int) ((rune == 16 ? 20 : 200) * power), amplifier));
		if (rune == 14 || rune == 26) {
			Vec3 _center = new Vec3(x, y, z);
			// The box grows from a zero-size point at the position, giving a cube reaching 8
			// blocks each way for rune 14 and 6 for rune 26. The predicate accepts every entity,
			// so filtering happens in the loop.
			for (Entity entityiterator : world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(rune == 14 ? 8 : 6), e -> true)) {
				// The caster is skipped, so it gets only the effect given above.
				if (entityiterator != entity && entityiterator instanceof LivingEntity _target && !_target.level().isClientSide()) {
					// Rune 14 gives other players the same effect and amplifier for 200 times
					// power ticks. Rune 26 stuns only non-players, for 60 times power ticks.
					if (rune == 14 && _target instanceof Player)
						_target.addEffect(new MobEffectInstance(effect, (int) (200 * power), amplifier));
					else if (rune == 26 && !(_target instanceof Player))
						_target.addEffect(new MobEffectInstance(RuneboundModMobEffects.NAUTHIZ_STUN, (int) (60 * power), 0));
				}
			}
		}
	}
}
