/*
 * Checks the Runebound specter's fight loop through its synced entity data. DATA_spawning reaches
 * 0 when the entrance ends, and DATA_attack holds the chosen attack. DATA_attackcharge fires that
 * attack at a full charge (25, or 17 with DATA_enraged set), then drops to a negative cooldown.
 * The specter also leaves, with or without loot, when no survival player is in reach. Server-side
 * tests run in a StandInHost level with its one player, and the last two use a bare ClientLevel to
 * check the started animation states and the renderer's glyph.
 */
package net.mcreator.runebound;

import static net.mcreator.runebound.entity.RuneboundSpecterEntity.DATA_attack;
import static net.mcreator.runebound.entity.RuneboundSpecterEntity.DATA_attackcharge;
import static net.mcreator.runebound.entity.RuneboundSpecterEntity.DATA_enraged;
import static net.mcreator.runebound.entity.RuneboundSpecterEntity.DATA_spawning;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.jupiter.api.Test;

import net.mcreator.runebound.client.renderer.RuneboundSpecterRenderer;
import net.mcreator.runebound.entity.RockfallEntity;
import net.mcreator.runebound.entity.RuneboundSpecterEntity;
import net.mcreator.runebound.entity.WaterballEntity;
import net.mcreator.runebound.init.RuneboundModBlocks;
import net.mcreator.runebound.init.RuneboundModEntities;
import net.mcreator.runebound.init.RuneboundModItems;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.Difficulty;
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.Level;
import standin.StandInHost;

class SpecterTest {
	/**
	 * Places a specter at (x, 64, 0) with its entrance already over and the given attack and
	 * charge, then adds it to the level so its next tick acts at once. A charge of 25 fires a calm
	 * specter and 17 an enraged one.
	 */
	private static RuneboundSpecterEntity specter(Level level, double x, int attack, int charge) {
		RuneboundSpecterEntity s = RuneboundModEntities.RUNEBOUND_SPECTER.get().create(level);
		s.setPos(x, 64, 0);
		s.getEntityData().set(DATA_spawning, 0);
		s.getEntityData().set(DATA_attack, attack);
		s.getEntityData().set(DATA_attackcharge, charge);
		level.addFreshEntity(s);
		return s;
	}

	/**
	 * Returns every entity of the given type in the level's own order, which the loot checks rely
	 * on.
	 */
	private static <T> List<T> all(StandInHost host, Class<T> type) {
		return host.level.getAllEntities().stream().filter(type::isInstance).map(type::cast).toList();
	}

	/**
	 * Writes animationState0 to animationState5 as a six-digit string with 1 for started, so
	 * "010000" means only state 1 runs.
	 */
	private static String states(RuneboundSpecterEntity s) {
		String states = "";
		for (var state : List.of(s.animationState0, s.animationState1, s.animationState2, s.animationState3, s.animationState4, s.animationState5))
			states += state.isStarted() ? 1 : 0;
		return states;
	}

	@Test
	void specterSpawnsThenBlastsTheNearbyPlayer() throws Exception {
		StandInHost host = StandInHost.start();
		// Created without the helper so the entrance plays; DATA_spawning should reach 0 within 60
		// ticks, with no charge built yet.
		RuneboundSpecterEntity s = RuneboundModEntities.RUNEBOUND_SPECTER.get().create(host.level);
		s.setPos(2, 64, 0);
		host.level.addFreshEntity(s);
		host.tick(60);
		assertEquals(0, s.getEntityData().get(DATA_spawning));
		assertEquals(0, s.getEntityData().get(DATA_attackcharge));
		host.tick();
		assertEquals(1, s.getEntityData().get(DATA_attack));
		// Attack 1 fires 25 ticks after it is picked: the player is untouched after 24, then drops
		// from 20 to 6, a 14-point hit.
		host.tick(24);
		assertEquals(20, host.player.getHealth());
		host.tick();
		assertEquals(6, host.player.getHealth());
		// Firing swaps the charge for a negative cooldown, drawn from the same set the cooldown
		// test expects on NORMAL.
		assertTrue(Set.of(-37, -50, -63).contains(s.getEntityData().get(DATA_attackcharge)));
	}

	@Test
	void farTargetTeleportsAndWeakSpecterEnrages() throws Exception {
		StandInHost host = StandInHost.start();
		// The far specter is 40 blocks out, and the near one at -3 is weakened to 74 health.
		RuneboundSpecterEntity far = specter(host.level, 40, 0, 0), weak = specter(host.level, -3, 0, 0);
		weak.setHealth(74);
		host.tick();
		// The far specter picks attack 3 and the weakened near one picks attack 7.
		assertEquals(3, far.getEntityData().get(DATA_attack));
		assertEquals(7, weak.getEntityData().get(DATA_attack));
		host.tick(25);
		// Attack 3 is expected to move the far specter to x = 0, and after both attacks the player
		// is expected at 12.
		assertEquals(0, far.getX());
		assertEquals(12, host.player.getHealth());
		// Attack 7 enrages, so its cooldown comes from the enraged set.
		assertTrue(weak.getEntityData().get(DATA_enraged));
		assertTrue(Set.of(-25, -34, -43).contains(weak.getEntityData().get(DATA_attackcharge)));
	}

	@Test
	void beamWaterballAndLightningFireAtFullCharge() throws Exception {
		StandInHost host = StandInHost.start();
		// All three specters start at a full charge of 25, so each fires on the first tick: attack
		// 2 and attack 5 at x 4, and attack 6 at x -4.
		specter(host.level, 4, 2, 25);
		RuneboundSpecterEntity summoner = specter(host.level, -4, 6, 25);
		specter(host.level, 4, 5, 25);
		host.tick();
		assertEquals(12, host.player.getHealth());
		assertEquals(8, host.level.particles.stream().filter(p -> p == ParticleTypes.GLOW).count());
		assertEquals(4, all(host, LightningBolt.class).size());
		WaterballEntity ball = all(host, WaterballEntity.class).get(0);
		assertEquals(1, all(host, WaterballEntity.class).size());
		// The single waterball appears at y 61, 3 below the summoner, about 16 blocks from it
		// horizontally (within 1) and with 6 health; the hypot uses the ball's z alone because the
		// summoner's z is 0.
		assertEquals(61, ball.getY());
		assertEquals(16, Math.hypot(ball.getX() - summoner.getX(), ball.getZ()), 1);
		assertEquals(6, ball.getHealth());
		// A second host puts a block at (2, 65, 0), between the attack-2 specter at x 4 and the
		// player, and the player is expected to keep all 20 health.
		StandInHost walled = StandInHost.start();
		walled.level.setBlockAndUpdate(new BlockPos(2, 65, 0), RuneboundModBlocks.BINDING_TABLE.get().defaultBlockState());
		specter(walled.level, 4, 2, 25);
		walled.tick();
		assertEquals(20, walled.player.getHealth());
		// A third host moves the player to (1, 64, 3) with the block at (0, 65, 3), off the line
		// to the specter, and the attack-2 specter alone takes 8 health.
		StandInHost diagonal = StandInHost.start();
		diagonal.player.setPos(1, 64, 3);
		diagonal.level.setBlockAndUpdate(new BlockPos(0, 65, 3), RuneboundModBlocks.BINDING_TABLE.get().defaultBlockState());
		specter(diagonal.level, 4, 2, 25);
		diagonal.tick();
		assertEquals(12, diagonal.player.getHealth());
	}

	@Test
	void rockfallDropsRocksThatHurtWhatTheyHit() throws Exception {
		StandInHost host = StandInHost.start();
		// Lays a 3 × 3 floor of binding tables at y 63 where i / 3 - 1 gives x and i % 3 - 1 gives
		// z, so i = 5 lands at (0, 63, 1).
		for (int i = 0; i < 9; i++)
			host.level.setBlockAndUpdate(new BlockPos(i / 3 - 1, 63, i % 3 - 1), RuneboundModBlocks.BINDING_TABLE.get().defaultBlockState());
		RuneboundSpecterEntity s = specter(host.level, 3, 4, 25);
		// With tary1 set to 64 in the persistent data, every rock is expected to start at y 74.
		s.getPersistentData().putDouble("tary1", 64);
		// 200 absorption soaks the rock damage so it can be counted exactly without killing the
		// player.
		host.player.setAbsorptionAmount(200);
		host.tick();
		List<RockfallEntity> rocks = all(host, RockfallEntity.class);
		assertEquals(18, rocks.size());
		assertTrue(rocks.stream().allMatch(r -> r.getOwner() == s && r.getY() == 74));
		// Rocks within 0.55 of x = 0 and z = 0 count as hits, and each hit is expected to take 6
		// absorption, so 3 hits would leave 182.
		long hits = rocks.stream().filter(r -> Math.abs(r.getX()) <= 0.55 && Math.abs(r.getZ()) <= 0.55).count();
		// After 12 ticks every rock is expected to have landed and been removed.
		host.tick(12);
		assertEquals(200 - 6 * hits, host.player.getAbsorptionAmount(), 1e-4);
		assertTrue(all(host, RockfallEntity.class).isEmpty());
	}

	@Test
	void cooldownDependsOnDifficultyAndRage() throws Exception {
		StandInHost host = StandInHost.start();
		RuneboundSpecterEntity s = specter(host.level, 4, 0, 0);
		// Each row holds a difficulty, the enraged flag and the exact cooldowns that should
		// appear. Calm cooldowns step by 13 and enraged ones by 9, with HARD dropping the longest
		// of each and EASY the shortest.
		Object[][] cases = { { Difficulty.HARD, false, Set.of(-37, -50) }, { Difficulty.NORMAL, false, Set.of(-37, -50, -63) }, { Difficulty.EASY, false, Set.of(-50, -63) },
				{ Difficulty.HARD, true, Set.of(-25, -34) }, { Difficulty.NORMAL, true, Set.of(-25, -34, -43) }, { Difficulty.EASY, true, Set.of(-34, -43) } };
		for (Object[] c : cases) {
			// Sets the difficulty field of the host's level directly.
			host.level.difficulty = (Difficulty) c[0];
			s.getEntityData().set(DATA_enraged, (Boolean) c[1]);
			Set<Integer> seen = new HashSet<>();
			// 60 firings are collected so that every cooldown the case allows turns up, and the
			// seen set must match exactly.
			for (int i = 0; i < 60; i++) {
				// Refilling to a full charge before each tick makes every tick fire.
				s.getEntityData().set(DATA_attackcharge, (Boolean) c[1] ? 17 : 25);
				host.tick();
				seen.add(s.getEntityData().get(DATA_attackcharge));
			}
			assertEquals(c[2], seen);
		}
		// The last case, EASY and enraged, is still in place for this final check.
		s.getEntityData().set(DATA_attackcharge, 25);
		host.tick(2);
		assertEquals(-7, s.getEntityData().get(DATA_attackcharge));
	}

	@Test
	void specterLeavesWhenNoSurvivalPlayerIsLeft() throws Exception {
		StandInHost host = StandInHost.start();
		// Creative mode removes the only survival player.
		host.player.setGameMode(GameType.CREATIVE);
		RuneboundSpecterEntity calm = specter(host.level, 4, 0, 0), raged = specter(host.level, -4, 0, 0);
		raged.getEntityData().set(DATA_enraged, true);
		host.tick();
		assertTrue(calm.isRemoved() && raged.isRemoved());
		List<ItemEntity> loot = all(host, ItemEntity.class);
		// Three drops are expected in all: a runic ingot first, then two items tagged
		// runebound:runestones.
		assertEquals(3, loot.size());
		assertEquals(RuneboundModItems.RUNIC_INGOT.get(), loot.get(0).getItem().getItem());
		assertTrue(loot.get(1).getItem().is(ItemTags.create(ResourceLocation.parse("runebound:runestones"))));
		assertTrue(loot.get(2).getItem().is(ItemTags.create(ResourceLocation.parse("runebound:runestones"))));
		StandInHost out = StandInHost.start();
		// A fully charged specter 70 blocks away is expected to leave without firing and to drop
		// nothing.
		RuneboundSpecterEntity charging = specter(out.level, 70, 1, 25);
		out.tick();
		assertTrue(charging.isRemoved());
		assertEquals(20, out.player.getHealth());
		assertTrue(all(out, ItemEntity.class).isEmpty());
	}

	@Test
	void specterLeavesWithLootAfterKillingTheOnlyPlayer() throws Exception {
		StandInHost host = StandInHost.start();
		// At 10 health the player cannot survive attack 1, which does 14 in the first test;
		// enraged, 17 is a full charge.
		host.player.setHealth(10);
		RuneboundSpecterEntity s = specter(host.level, 2, 1, 17);
		s.getEntityData().set(DATA_enraged, true);
		host.tick();
		assertEquals(0, host.player.getHealth());
		// With its only player dead, the specter leaves on the same tick with the usual three
		// drops.
		assertTrue(s.isRemoved());
		assertEquals(3, all(host, ItemEntity.class).size());
	}

	@Test
	void clientAnimationsAndGlyphFollowTheSpecterState() throws Exception {
		// The returned host goes unused, since the specter here lives in a fresh ClientLevel.
		StandInHost.start();
		// Built without the helper, so DATA_spawning keeps its starting value and state 0 plays.
		RuneboundSpecterEntity s = RuneboundModEntities.RUNEBOUND_SPECTER.get().create(new ClientLevel());
		s.tick();
		assertEquals("100000", states(s));
		s.getEntityData().set(DATA_spawning, 0);
		s.tick();
		assertEquals("010000", states(s));
		assertNull(RuneboundSpecterRenderer.getRuneTexture(s));
		// Attack 4 at charge 3 starts state 3, and the renderer's texture name carries the attack
		// number.
		s.getEntityData().set(DATA_attack, 4);
		s.getEntityData().set(DATA_attackcharge, 3);
		s.tick();
		assertEquals("000100", states(s));
		assertEquals(ResourceLocation.parse("runebound:textures/entities/specter_rune_4.png"), RuneboundSpecterRenderer.getRuneTexture(s));
	}

	@Test
	void clientRageAnimations() throws Exception {
		StandInHost.start();
		// Attack 7, the enraging attack in the server tests, starts state 5 at charge 3 and has no
		// glyph.
		RuneboundSpecterEntity s = specter(new ClientLevel(), 0, 7, 3);
		s.tick();
		assertEquals("000001", states(s));
		assertNull(RuneboundSpecterRenderer.getRuneTexture(s));
		// The same charge starts state 4 once the specter is enraged.
		s.getEntityData().set(DATA_enraged, true);
		s.tick();
		assertEquals("000010", states(s));
		s.getEntityData().set(DATA_attackcharge, 0);
		s.tick();
		assertEquals("001000", states(s));
	}
}
