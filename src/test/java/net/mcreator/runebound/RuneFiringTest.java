/*
 * Drives the mod's rune keys end to end. Each test gives the StandInHost player a runic glaive
 * whose custom data names three runes and sets fields of the PLAYER_VARIABLES attachment. It then
 * presses a key with KeyMapping.click and runs a tick so the press is handled. Finally it checks
 * rune energy, cooldowns, effects, attributes, particles and sounds. The single-slot tests show Z
 * acting on rune1, X on rune2 and C on rune3. Each test starts its own host.
 */
package net.mcreator.runebound;

import static com.mojang.blaze3d.platform.InputConstants.KEY_C;
import static com.mojang.blaze3d.platform.InputConstants.KEY_X;
import static com.mojang.blaze3d.platform.InputConstants.KEY_Z;
import static com.mojang.blaze3d.platform.InputConstants.getKey;
import static net.mcreator.runebound.init.RuneboundModMobEffects.*;
import static net.mcreator.runebound.network.RuneboundModVariables.PLAYER_VARIABLES;
import static net.minecraft.client.KeyMapping.click;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import java.util.List;
import java.util.UUID;

import org.junit.jupiter.api.Test;

import com.mojang.authlib.GameProfile;

import net.mcreator.runebound.entity.WaterballEntity;
import net.mcreator.runebound.init.RuneboundModEntities;
import net.mcreator.runebound.init.RuneboundModItems;
import net.mcreator.runebound.init.RuneboundModPotions;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.component.CustomData;
import net.minecraft.world.phys.Vec3;
import standin.StandInHost;

class RuneFiringTest {
	/**
	 * Writes rune1, rune2 and rune3 as doubles from the first three arguments in order, so
	 * weapon(0, 42, 0) puts rune 42 in the second slot. Fewer than three arguments throws
	 * ArrayIndexOutOfBoundsException, and any extra arguments are ignored.
	 */
	private static ItemStack weapon(double... runes) {
		ItemStack stack = new ItemStack(RuneboundModItems.RUNIC_GLAIVE.get());
		CustomData.update(DataComponents.CUSTOM_DATA, stack, tag -> {
			for (int i = 0; i < 3; i++)
				tag.putDouble("rune" + (i + 1), runes[i]);
		});
		return stack;
	}

	@Test
	void runeKeyFiresActiveRuneOnServer() throws Exception {
		StandInHost host = StandInHost.start();
		var v = host.player.getData(PLAYER_VARIABLES);
		host.player.setItemSlot(EquipmentSlot.MAINHAND, weapon(0, 42, 0));
		v.rune_energy = 50;
		// X acts on slot 2, which holds rune 42 here, and the tick that follows processes the
		// click.
		click(getKey(KEY_X, 0));
		host.tick();
		// Going from 50 to 10 means this rune costs 40 with no armour worn, against 26 in the
		// armour test.
		assertEquals(10, v.rune_energy, 1e-9);
		// One firing sets both the slot's own cooldown (400) and the separate energy_cooldown
		// field (300).
		assertEquals(400, v.rune2_cool);
		assertEquals(300, v.energy_cooldown);
		assertEquals(200, host.player.getEffect(URUZ_RAGE).getDuration());
		assertEquals(19, host.player.getEffect(URUZ_RAGE).getAmplifier());
		assertEquals(1.2, host.player.getAttributeValue(Attributes.ATTACK_DAMAGE), 1e-9);
		assertEquals(4.4, host.player.getAttributeValue(Attributes.ATTACK_SPEED), 1e-9);
		// Only index 0 is checked, so only the first particle and the first sound the host level
		// recorded have to match.
		assertEquals(ParticleTypes.END_ROD, host.level.particles.get(0));
		assertEquals("minecraft:block.beacon.power_select", host.level.sounds.get(0).getLocation().toString());
	}

	@Test
	void runeKeyTogglesPassiveOthala() throws Exception {
		StandInHost host = StandInHost.start();
		var v = host.player.getData(PLAYER_VARIABLES);
		host.player.setItemSlot(EquipmentSlot.MAINHAND, weapon(30, 0, 0));
		v.rune_energy = 127;
		click(getKey(KEY_Z, 0));
		host.tick();
		// Turning the passive on is expected to leave rune1_cool negative, at -1 here, as the next
		// test's -100 also is.
		assertEquals(-1, v.rune1_cool);
		host.player.hurt(host.level.damageSources().fall(), 25);
		assertEquals(0, host.player.getHealth());
		// A second press toggles the passive back off, restoring rune1_cool to 0 before the fall
		// is repeated from full health.
		click(getKey(KEY_Z, 0));
		host.tick();
		assertEquals(0, v.rune1_cool);
		host.player.setHealth(20);
		host.player.hurt(host.level.damageSources().fall(), 25);
		assertEquals(20, host.player.getHealth());
	}

	@Test
	void toggleKeepsCooldownAndCoolingActiveSlotDoesNotFire() throws Exception {
		StandInHost host = StandInHost.start();
		var v = host.player.getData(PLAYER_VARIABLES);
		host.player.setItemSlot(EquipmentSlot.MAINHAND, weapon(42, 0, 12));
		// A remaining cooldown of 100 checks that toggling keeps the count rather than clearing
		// it.
		v.rune3_cool = 100;
		click(getKey(KEY_C, 0));
		host.tick();
		// Toggling on flips the sign, so the 100 ticks left are held as -100.
		assertEquals(-100, v.rune3_cool);
		click(getKey(KEY_C, 0));
		host.tick();
		// Toggling off flips it back, and the test expects 98, two below the 100 that was held.
		assertEquals(98, v.rune3_cool);
		v.rune_energy = 100;
		// Slot 1 is still cooling, so pressing Z must not fire rune 42, and the tick only counts
		// the cooldown down from 50 to 49.
		v.rune1_cool = 50;
		click(getKey(KEY_Z, 0));
		host.tick();
		assertEquals(49, v.rune1_cool);
		assertFalse(host.player.hasEffect(URUZ_RAGE));
	}

	@Test
	void costFollowsArmourAndShortOrUnknownRunesSpendNothing() throws Exception {
		StandInHost host = StandInHost.start();
		var v = host.player.getData(PLAYER_VARIABLES);
		// Three runic armour pieces plus non-runic golden boots are worn, and with them rune 42
		// costs 26 instead of the 40 seen in the first test.
		host.player.setItemSlot(EquipmentSlot.HEAD, new ItemStack(RuneboundModItems.RUNIC_HELMET.get()));
		host.player.setItemSlot(EquipmentSlot.CHEST, new ItemStack(RuneboundModItems.RUNIC_CHESTPLATE.get()));
		host.player.setItemSlot(EquipmentSlot.LEGS, new ItemStack(RuneboundModItems.RUNIC_LEGGINGS.get()));
		host.player.setItemSlot(EquipmentSlot.FEET, new ItemStack(Items.GOLDEN_BOOTS));
		host.player.setItemSlot(EquipmentSlot.MAINHAND, weapon(42, 48, 0));
		v.rune_energy = 127;
		// Slot 2 holds 48, which the test treats as unknown, so pressing X spends nothing from
		// 127.
		click(getKey(KEY_X, 0));
		host.tick();
		assertEquals(127, v.rune_energy, 1e-9);
		// 25.9 is just under the armoured cost of 26, so the press must change nothing: energy
		// stays put, both slot cooldowns and energy_cooldown stay 0, and no effect is applied.
		v.rune_energy = 25.9;
		click(getKey(KEY_Z, 0));
		host.tick();
		assertEquals(25.9, v.rune_energy, 1e-9);
		assertEquals(0, v.rune1_cool + v.rune2_cool + v.energy_cooldown);
		assertFalse(host.player.hasEffect(URUZ_RAGE));
		v.rune_energy = 30;
		click(getKey(KEY_Z, 0));
		host.tick();
		// 30 - 4 = 26 is the armoured cost of rune 42, while the slot cooldown is still 400, as it
		// is without armour.
		assertEquals(4, v.rune_energy, 1e-9);
		assertEquals(400, v.rune1_cool);
	}

	@Test
	void hagalazBoostPushesAlongLookEachTick() throws Exception {
		StandInHost host = StandInHost.start();
		var v = host.player.getData(PLAYER_VARIABLES);
		// Rune 16 sits in slot 1. A pitch of -30 looks 30 degrees up, giving a look vector of (0,
		// 0.5, cos 30° ≈ 0.866), which the expected x of 0 matches.
		host.player.setItemSlot(EquipmentSlot.MAINHAND, weapon(16, 0, 0));
		host.player.setXRot(-30);
		v.rune_energy = 25;
		click(getKey(KEY_Z, 0));
		host.tick();
		// 25 energy is exactly this rune's cost, so a cost equal to the energy still fires and
		// leaves 0.
		assertEquals(0, v.rune_energy, 1e-9);
		assertEquals(20, host.player.getEffect(HAGALAZ_BOOST).getDuration());
		// The boost lasts 20 ticks, so after 25 more ticks it has ended and the motion read is
		// what it left behind.
		host.tick(25);
		Vec3 motion = host.player.getDeltaMovement();
		assertEquals(0, motion.x, 1e-9);
		// Expected motion is 20 ticks × look component × 4 over a per-axis constant: 20 × 0.5 × 4
		// / 90 ≈ 0.444 upward and 20 × 0.866 × 4 / 125 ≈ 0.554 along z.
		assertEquals(20 * 0.5 * 4 / 90, motion.y, 1e-9);
		assertEquals(20 * Math.cos(Math.toRadians(30)) * 4 / 125, motion.z, 1e-9);
		assertFalse(host.player.hasEffect(HAGALAZ_BOOST));
	}

	@Test
	void nauthizStunsNearbyMobsAndGeboBlessesNearbyPlayers() throws Exception {
		StandInHost host = StandInHost.start();
		var v = host.player.getData(PLAYER_VARIABLES);
		WaterballEntity mob = RuneboundModEntities.WATERBALL.get().create(host.level), farMob = RuneboundModEntities.WATERBALL.get().create(host.level);
		ServerPlayer friend = new ServerPlayer(host.level, new GameProfile(UUID.randomUUID(), "Friend")), farFriend = new ServerPlayer(host.level, new GameProfile(UUID.randomUUID(), "Far"));
		// The mob and friend stand 5 blocks from the origin and the far pair at 9 and 10, so the
		// reach both runes are expected to have lies between those distances.
		mob.setPos(5, 64, 0);
		farMob.setPos(9, 64, 0);
		friend.setPos(0, 64, 5);
		farFriend.setPos(10, 64, 0);
		for (var entity : List.of(mob, farMob, friend, farFriend))
			host.level.addFreshEntity(entity);
		// Rune 26 (slot 1, Z) leads to NAUTHIZ_STUN and rune 14 (slot 3, C) to GEBO_BLESSING in
		// the assertions below.
		host.player.setItemSlot(EquipmentSlot.MAINHAND, weapon(26, 0, 14));
		v.rune_energy = 85;
		click(getKey(KEY_Z, 0));
		// Both keys are clicked before the single tick, so both presses are handled in that one
		// tick.
		click(getKey(KEY_C, 0));
		host.tick();
		// 85 - 0.75 = 84.25 is the combined cost of the two runes.
		assertEquals(0.75, v.rune_energy, 1e-9);
		assertEquals(60, mob.getEffect(NAUTHIZ_STUN).getDuration());
		assertEquals(0, mob.getAttributeValue(Attributes.MOVEMENT_SPEED), 1e-9);
		assertEquals(0, mob.getAttributeValue(Attributes.ATTACK_DAMAGE), 1e-9);
		assertEquals(200, friend.getEffect(GEBO_BLESSING).getDuration());
		assertEquals(1, friend.getAttributeValue(Attributes.ARMOR), 1e-9);
		assertFalse(farMob.hasEffect(NAUTHIZ_STUN) || farFriend.hasEffect(GEBO_BLESSING) || mob.hasEffect(GEBO_BLESSING));
		// The stun must skip every player, the caster included, just as the blessing skipped the
		// mob.
		assertFalse(friend.hasEffect(NAUTHIZ_STUN) || host.player.hasEffect(NAUTHIZ_STUN));
		assertEquals(5, host.player.getAttributeValue(Attributes.ARMOR), 1e-9);
		assertEquals(0.24, host.player.getAttributeValue(Attributes.KNOCKBACK_RESISTANCE), 1e-9);
	}

	@Test
	void wunjoPeaceHealsEveryFortyTicks() throws Exception {
		StandInHost host = StandInHost.start();
		// Starting at 10 health leaves room for every heal, so none is cut off by a full health
		// bar.
		host.player.setHealth(10);
		host.player.addEffect(new MobEffectInstance(WUNJO_PEACE, 200, 0));
		host.tick();
		// The first heal lands on the first tick and then one point comes every 40 ticks. Ticks 1,
		// 41, 81, 121 and 161 give 10 + 5 = 15 by tick 200, when the 200-tick effect has ended.
		assertEquals(11, host.player.getHealth());
		host.tick(199);
		assertEquals(15, host.player.getHealth());
		assertFalse(host.player.hasEffect(WUNJO_PEACE));
	}

	@Test
	void runicEnergyPotionLengthensRuneEffect() throws Exception {
		StandInHost host = StandInHost.start();
		// Applies copies of every effect the RUNIC_ENERGY_POWERFUL potion lists.
		for (MobEffectInstance effect : RuneboundModPotions.RUNIC_ENERGY_POWERFUL.get().getEffects())
			host.player.addEffect(new MobEffectInstance(effect));
		host.player.getData(PLAYER_VARIABLES).rune_energy = 40;
		host.player.setItemSlot(EquipmentSlot.MAINHAND, weapon(42, 0, 0));
		click(getKey(KEY_Z, 0));
		host.tick();
		// URUZ_RAGE lasts 300 ticks here against 200 without the potion in the first test.
		assertEquals(300, host.player.getEffect(URUZ_RAGE).getDuration());
	}
}
