/*
 * Drives the per-player rune state through the host. Ticks exercise passive energy and cooldowns,
 * while attacks, experience pickup and damage exercise charging and defensive runes. Other tests
 * check the HUD blits and how the state is carried over on respawn and sent on login and dimension
 * change. The weapon helper builds a runic glaive that already carries three rune ids, so a test
 * picks runes by number without using the binding table. Expected energies are written as products
 * of per-rune rates, so each factor can be traced.
 */
package net.mcreator.runebound;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.mcreator.runebound.entity.WaterballEntity;
import net.mcreator.runebound.init.RuneboundModEntities;
import net.mcreator.runebound.init.RuneboundModItems;
import net.mcreator.runebound.init.RuneboundModMobEffects;
import net.mcreator.runebound.network.RuneboundModVariables;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics.Blit;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ExperienceOrb;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;
import net.minecraft.world.level.GameType;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;
import standin.StandInHost;

class PlayerRuneStateTest {
	/**
	 * Stores the three ids as doubles under rune1 to rune3, the same keys the binding table writes
	 * and the sprite procedures read.
	 */
	private static ItemStack weapon(double rune1, double rune2, double rune3) {
		ItemStack stack = new ItemStack(RuneboundModItems.RUNIC_GLAIVE.get());
		CustomData.update(DataComponents.CUSTOM_DATA, stack, tag -> {
			tag.putDouble("rune1", rune1);
			tag.putDouble("rune2", rune2);
			tag.putDouble("rune3", rune3);
		});
		return stack;
	}

	@Test
	void passivesGenerateAndCooldownsFallFasterInRunicArmour() throws Exception {
		StandInHost host = StandInHost.start();
		RuneboundModVariables.PlayerVariables v = host.player.getData(RuneboundModVariables.PLAYER_VARIABLES);
		host.player.setItemSlot(EquipmentSlot.MAINHAND, weapon(12, 36, 0));
		v.rune3_cool = 100;
		host.tick();
		// Rune 12 adds 0.065 and rune 36 adds 0.286 in one tick. The slot 3 cooldown falls by 1.
		assertEquals(0.065 + 0.286, v.rune_energy, 1e-9);
		assertEquals(99, v.rune3_cool, 1e-9);
		host.player.setItemSlot(EquipmentSlot.HEAD, new ItemStack(RuneboundModItems.RUNIC_HELMET.get()));
		host.player.setItemSlot(EquipmentSlot.CHEST, new ItemStack(RuneboundModItems.RUNIC_CHESTPLATE.get()));
		host.player.setItemSlot(EquipmentSlot.LEGS, new ItemStack(RuneboundModItems.RUNIC_LEGGINGS.get()));
		host.player.setItemSlot(EquipmentSlot.FEET, new ItemStack(RuneboundModItems.RUNIC_BOOTS.get()));
		host.tick();
		// With all four runic pieces worn, the next tick drops the cooldown by 1.96 instead of 1,
		// from 99 to 97.04.
		assertEquals(97.04, v.rune3_cool, 1e-9);
		host.player.setItemSlot(EquipmentSlot.MAINHAND, ItemStack.EMPTY);
		host.player.setGameMode(GameType.CREATIVE);
		host.tick();
		// Creative mode raises energy straight to the 127 cap, even with no weapon held.
		assertEquals(127, v.rune_energy, 1e-9);
	}

	@Test
	void cooldownsAndPassivesRules() throws Exception {
		StandInHost host = StandInHost.start();
		RuneboundModVariables.PlayerVariables v = host.player.getData(RuneboundModVariables.PLAYER_VARIABLES);
		v.rune_energy = 130;
		host.tick();
		// Energy above the cap is pulled back down to 127 on the next tick.
		assertEquals(127, v.rune_energy, 1e-9);
		host.player.setGameMode(GameType.SPECTATOR);
		host.tick();
		// Spectator mode empties energy to 0.
		assertEquals(0, v.rune_energy, 1e-9);
		host.player.setGameMode(GameType.SURVIVAL);
		host.player.setItemSlot(EquipmentSlot.MAINHAND, weapon(10, 12, 30));
		v.rune1_cool = -1;
		v.rune2_cool = -1;
		v.rune3_cool = -50;
		v.energy_cooldown = 150;
		host.tick();
		// A cooldown of -1 on the slot holding rune 10 is snapped to 0. The same value on the rune
		// 12 slot stays at -1, so the handling depends on the rune.
		assertEquals(0, v.rune1_cool, 1e-9);
		assertEquals(-1, v.rune2_cool, 1e-9);
		// A larger negative cooldown climbs toward 0 by 1 per tick, here from -50 to -49.
		assertEquals(-49, v.rune3_cool, 1e-9);
		// With energy_cooldown at 150, the runes still generate 0.02 and 0.06 this tick, and the
		// energy cooldown falls by 1.
		assertEquals(0.02 + 0.06, v.rune_energy, 1e-9);
		assertEquals(149, v.energy_cooldown, 1e-9);
		v.rune3_cool = -1.5;
		v.energy_cooldown = 250;
		host.tick();
		// A fractional -1.5 moves up by 0.5, landing on -1 rather than passing it.
		assertEquals(-1, v.rune3_cool, 1e-9);
		// At an energy cooldown of 250, no passive energy is gained, so the total stays at 0.08.
		assertEquals(0.08, v.rune_energy, 1e-9);
	}

	@Test
	void movementAndWeatherPassives() throws Exception {
		StandInHost host = StandInHost.start();
		host.player.setItemSlot(EquipmentSlot.MAINHAND, weapon(38, 40, 10));
		host.player.setSprinting(true);
		host.player.setShiftKeyDown(true);
		host.level.getLevelData().setRaining(true);
		host.level.getLevelData().setThundering(true);
		host.tick();
		// Sprinting, sneaking, rain and thunder each multiply the rate of the rune they affect.
		// The three runes' contributions are then added.
		assertEquals(0.1 * 1.3 + 0.12 * 1.4 * 1.5 * 1.5 * 1.3 + 0.1 * 1.2, host.player.getData(RuneboundModVariables.PLAYER_VARIABLES).rune_energy, 1e-9);
	}

	@Test
	void fallingCritWithRaidoChargesEnergy() throws Exception {
		StandInHost host = StandInHost.start();
		host.player.setItemSlot(EquipmentSlot.MAINHAND, weapon(0, 0, 34));
		host.player.fallDistance = 2;
		host.player.attack(RuneboundModEntities.WATERBALL.get().create(host.level));
		// A crit made while falling with rune 34 in slot 3 charges 30 times 0.4 times 0.36, which
		// is 4.32 energy.
		assertEquals(30 * 0.4 * 0.36, host.player.getData(RuneboundModVariables.PLAYER_VARIABLES).rune_energy, 1e-9);
	}

	@Test
	void pickingUpExperienceWithEiwazChargesEnergy() throws Exception {
		StandInHost host = StandInHost.start();
		host.player.setItemSlot(EquipmentSlot.MAINHAND, weapon(0, 48, 0));
		new ExperienceOrb(host.level, 0, 64, 0, 5).playerTouch(host.player);
		// A 5-point orb picked up with rune 48 in slot 2 gives 9 energy.
		assertEquals(9, host.player.getData(RuneboundModVariables.PLAYER_VARIABLES).rune_energy, 1e-9);
	}

	@Test
	void chargeRules() throws Exception {
		StandInHost host = StandInHost.start();
		RuneboundModVariables.PlayerVariables v = host.player.getData(RuneboundModVariables.PLAYER_VARIABLES);
		WaterballEntity mob = RuneboundModEntities.WATERBALL.get().create(host.level);
		host.player.setItemSlot(EquipmentSlot.MAINHAND, weapon(34, 48, 0));
		host.player.attack(mob);
		// A grounded attack is not a crit, so rune 34 charges nothing.
		assertEquals(0, v.rune_energy, 1e-9);
		host.player.fallDistance = 2;
		v.energy_cooldown = 150;
		host.player.attack(mob);
		// The falling crit now charges only 1.8 while energy_cooldown is 150.
		assertEquals(1.8, v.rune_energy, 1e-9);
		v.energy_cooldown = 250;
		new ExperienceOrb(host.level, 0, 64, 0, 5).playerTouch(host.player);
		// At an energy cooldown of 250, the same 5-point orb adds 2 instead of 9.
		assertEquals(3.8, v.rune_energy, 1e-9);
		v.rune_energy = 127;
		new ExperienceOrb(host.level, 0, 64, 0, 5).playerTouch(host.player);
		// Charging never lifts energy above the 127 cap.
		assertEquals(127, v.rune_energy, 1e-9);
	}

	@Test
	void othalaSavesFromLethalHitAndRefusesWhenEnergyIsShort() throws Exception {
		StandInHost host = StandInHost.start();
		RuneboundModVariables.PlayerVariables v = host.player.getData(RuneboundModVariables.PLAYER_VARIABLES);
		host.player.setItemSlot(EquipmentSlot.MAINHAND, weapon(30, 0, 0));
		v.rune_energy = 125;
		// A lethal 25-point fall with rune 30 in slot 1 and 125 energy is cancelled, so hurt
		// returns false. It costs 120 energy, sets energy_cooldown to 300, and gives 200 ticks of
		// speed and END_ROD particles.
		assertFalse(host.player.hurt(host.player.damageSources().fall(), 25));
		assertEquals(20, host.player.getHealth(), 1e-9);
		assertEquals(5, v.rune_energy, 1e-9);
		assertEquals(300, v.energy_cooldown, 1e-9);
		assertEquals(200, host.player.getEffect(MobEffects.MOVEMENT_SPEED).getDuration());
		assertTrue(host.level.particles.contains(ParticleTypes.END_ROD));
		host.player.setHealth(5);
		v.rune_energy = 60;
		// A 6-point fall at 5 health is also blocked. This time it costs 50 energy and gives 60
		// ticks of regeneration.
		host.player.hurt(host.player.damageSources().fall(), 6);
		assertEquals(5, host.player.getHealth(), 1e-9);
		assertEquals(10, v.rune_energy, 1e-9);
		assertEquals(60, host.player.getEffect(MobEffects.REGENERATION).getDuration());
		v.rune_energy = 40;
		// With only 40 energy, the save is refused: no energy is spent and the hit kills.
		host.player.hurt(host.player.damageSources().fall(), 6);
		assertEquals(40, v.rune_energy, 1e-9);
		assertTrue(host.player.isDeadOrDying());
	}

	@Test
	void fehuShieldsFallsButNotMobHits() throws Exception {
		StandInHost host = StandInHost.start();
		RuneboundModVariables.PlayerVariables v = host.player.getData(RuneboundModVariables.PLAYER_VARIABLES);
		host.player.setItemSlot(EquipmentSlot.MAINHAND, weapon(0, 12, 0));
		v.rune_energy = 10;
		// A 4-point fall with rune 12 in slot 2 costs 4 energy instead of health and sets
		// fehu_shield to 5.
		host.player.hurt(host.player.damageSources().fall(), 4);
		assertEquals(20, host.player.getHealth(), 1e-9);
		assertEquals(6, v.rune_energy, 1e-9);
		assertEquals(5, v.fehu_shield, 1e-9);
		host.player.hurt(host.player.damageSources().fall(), 3);
		// A second fall while the shield is up spends no energy.
		assertEquals(6, v.rune_energy, 1e-9);
		host.tick();
		// The shield decays by 0.3 per tick.
		assertEquals(4.7, v.fehu_shield, 1e-9);
		host.player.hurt(new DamageSource(host.level.holderOrThrow(DamageTypes.MOB_ATTACK), RuneboundModEntities.WATERBALL.get().create(host.level)), 3);
		// A mob hit goes through the shield and takes the full 3 health.
		assertEquals(17, host.player.getHealth(), 1e-9);
	}

	@Test
	void uruzAndInguzGainFromDamageAndAHitEndsWunjoPeace() throws Exception {
		StandInHost host = StandInHost.start();
		RuneboundModVariables.PlayerVariables v = host.player.getData(RuneboundModVariables.PLAYER_VARIABLES);
		WaterballEntity mob = RuneboundModEntities.WATERBALL.get().create(host.level);
		mob.setPos(2, 64, 0);
		host.level.addFreshEntity(mob);
		host.player.setItemSlot(EquipmentSlot.MAINHAND, weapon(42, 0, 28));
		host.player.addEffect(new MobEffectInstance(RuneboundModMobEffects.WUNJO_PEACE, 200, 0));
		host.player.hurt(new DamageSource(host.level.holderOrThrow(DamageTypes.MOB_ATTACK), mob), 5);
		// A 5-point mob hit with rune 42 in slot 1 and rune 28 in slot 3 charges 1.68 energy per
		// damage point, and it strips Wunjo Peace.
		assertEquals(5 * 1.68, v.rune_energy, 1e-9);
		assertFalse(host.player.hasEffect(RuneboundModMobEffects.WUNJO_PEACE));
		mob.hurt(host.player.damageSources().fall(), 5);
		// Damage the mob takes while the player holds this weapon adds 0.24 energy per point.
		assertEquals(5 * 1.68 + 5 * 0.24, v.rune_energy, 1e-9);
	}

	@Test
	void combatTrackingRaisesCombatCooldownAndAggression() throws Exception {
		StandInHost host = StandInHost.start();
		RuneboundModVariables.PlayerVariables v = host.player.getData(RuneboundModVariables.PLAYER_VARIABLES);
		WaterballEntity mob = RuneboundModEntities.WATERBALL.get().create(host.level);
		host.player.hurt(new DamageSource(host.level.holderOrThrow(DamageTypes.MOB_ATTACK), mob), 1);
		// A mob hit sets combat_cooldown to 100, and the following fall leaves it at 100.
		assertEquals(100, v.combat_cooldown, 1e-9);
		host.player.hurt(host.player.damageSources().fall(), 1);
		assertEquals(100, v.combat_cooldown, 1e-9);
		v.combat_cooldown = 1150;
		host.player.attack(mob);
		// Attacking raises combat_cooldown by 50, up to 1200, and sets wunjo_aggression to 300.
		// Each tick then lowers both by 1.
		assertEquals(1200, v.combat_cooldown, 1e-9);
		assertEquals(300, v.wunjo_aggression, 1e-9);
		host.tick();
		assertEquals(1199, v.combat_cooldown, 1e-9);
		assertEquals(299, v.wunjo_aggression, 1e-9);
	}

	@Test
	void hudDrawsEnergyBarAndRuneIconsForARuneBoundWeapon() throws Exception {
		StandInHost host = StandInHost.start();
		RuneboundModVariables.PlayerVariables v = host.player.getData(RuneboundModVariables.PLAYER_VARIABLES);
		ResourceLocation bar = ResourceLocation.parse("runebound:textures/screens/energy_bar.png"), runes = ResourceLocation.parse("runebound:textures/screens/runes.png");
		host.player.setItemSlot(EquipmentSlot.MAINHAND, weapon(12, 36, 10));
		v.rune_energy = 40;
		v.rune2_cool = 50;
		host.tick();
		// Icon u is the sprite index times 16. Slot 2's rune 36 is cooling, so it shows index 35
		// at u = 560, while runes 12 and 10 are ready and show at 192 and 160.
		List<Blit> icons = List.of(new Blit(runes, 168, 152, 192, 0, 16, 16), new Blit(runes, 204, 152, 560, 0, 16, 16), new Blit(runes, 240, 152, 160, 0, 16, 16));
		assertEquals(new Blit(bar, 150, 179, 0, 200, 132, 5), host.gui.blits.get(0));
		assertEquals(icons, host.gui.blits.subList(1, 4));
		host.player.setGameMode(GameType.CREATIVE);
		host.tick();
		// In creative and spectator modes, the energy bar is dropped but the icons are still
		// drawn.
		assertEquals(icons, host.gui.blits);
		host.player.setGameMode(GameType.SPECTATOR);
		host.tick();
		assertEquals(icons, host.gui.blits);
		ItemStack ingot = new ItemStack(RuneboundModItems.RUNIC_INGOT.get());
		CustomData.update(DataComponents.CUSTOM_DATA, ingot, tag -> tag.putDouble("rune1", 12));
		host.player.setItemSlot(EquipmentSlot.MAINHAND, ingot);
		host.tick();
		// A non-weapon item with a rune id stored on it draws nothing, so the HUD depends on the
		// held item being a weapon as well as on the stored rune ids.
		assertEquals(List.of(), host.gui.blits);
	}

	@Test
	void runeStateIsKeptAcrossRespawn() throws Exception {
		StandInHost host = StandInHost.start();
		RuneboundModVariables.PlayerVariables v = host.player.getData(RuneboundModVariables.PLAYER_VARIABLES);
		v.rune_energy = 1;
		v.energy_cooldown = 2;
		v.combat_cooldown = 3;
		v.rune1_cool = 4;
		v.rune2_cool = 5;
		v.rune3_cool = 6;
		v.fehu_shield = 7;
		v.wunjo_aggression = 8;
		ServerPlayer respawned = new ServerPlayer(host.level, host.player.getGameProfile());
		// The clone event is posted as a death, and all eight fields must be copied to the new
		// player.
		NeoForge.EVENT_BUS.post(new PlayerEvent.Clone(respawned, host.player, true));
		RuneboundModVariables.PlayerVariables c = respawned.getData(RuneboundModVariables.PLAYER_VARIABLES);
		assertEquals(List.of(1.0, 2.0, 3.0, 4.0, 5.0, 6.0, 7.0, 8.0), List.of(c.rune_energy, c.energy_cooldown, c.combat_cooldown, c.rune1_cool, c.rune2_cool, c.rune3_cool, c.fehu_shield, c.wunjo_aggression));
	}

	@Test
	void storedRuneStateReachesTheClientOnLoginAndDimensionChange() throws Exception {
		StandInHost host = StandInHost.start();
		ServerPlayer client = new ServerPlayer(host.level, host.player.getGameProfile());
		Minecraft.getInstance().player = client;
		host.player.getData(RuneboundModVariables.PLAYER_VARIABLES).rune_energy = 50;
		host.tick();
		// A plain tick does not push server state to the client copy, which keeps its default of
		// 0.
		assertEquals(0, client.getData(RuneboundModVariables.PLAYER_VARIABLES).rune_energy);
		NeoForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(host.player));
		host.tick();
		// The login event makes the next tick deliver the stored 50. A later dimension change
		// resends the updated 60 in the same way.
		assertEquals(50, client.getData(RuneboundModVariables.PLAYER_VARIABLES).rune_energy);
		host.player.getData(RuneboundModVariables.PLAYER_VARIABLES).rune_energy = 60;
		NeoForge.EVENT_BUS.post(new PlayerEvent.PlayerChangedDimensionEvent(host.player));
		host.tick();
		assertEquals(60, client.getData(RuneboundModVariables.PLAYER_VARIABLES).rune_energy);
	}
}
