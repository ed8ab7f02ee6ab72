/*
 * Checks that starting the host resolves every entry of the mod's seven deferred registers, that
 * items can be looked up by id in the game registry, that players carry the variables attachment,
 * and that the event subscriber classes for passives, charges, damage handling and the HUD overlay
 * are registered.
 */
package net.mcreator.runebound;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.mcreator.runebound.client.screens.RunesAndEnergyOverlay;
import net.mcreator.runebound.init.RuneboundModBlocks;
import net.mcreator.runebound.init.RuneboundModEntities;
import net.mcreator.runebound.init.RuneboundModItems;
import net.mcreator.runebound.init.RuneboundModMenus;
import net.mcreator.runebound.init.RuneboundModMobEffects;
import net.mcreator.runebound.init.RuneboundModPotions;
import net.mcreator.runebound.network.RuneboundModVariables;
import net.mcreator.runebound.procedures.CooldownsAndPassivesProcedure;
import net.mcreator.runebound.procedures.CritChargeProcedure;
import net.mcreator.runebound.procedures.EXPChargeProcedure;
import net.mcreator.runebound.procedures.NonAttackDamageProcedure;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.neoforge.registries.DeferredRegister;
import standin.StandInHost;

class LoadTest {
	@Test
	void hostLoadsEveryRegistryEntryAndSubscriber() throws Exception {
		StandInHost host = StandInHost.start();
		int entries = 0;
		// Visits the registers in the same order as the terms in the count below.
		for (DeferredRegister<?> register : List.of(RuneboundModBlocks.REGISTRY, RuneboundModItems.REGISTRY, RuneboundModEntities.REGISTRY, RuneboundModMobEffects.REGISTRY, RuneboundModPotions.REGISTRY,
				RuneboundModMenus.REGISTRY, RuneboundModVariables.ATTACHMENT_TYPES))
			for (var holder : register.getEntries()) {
				// Each holder must resolve to a value, and a failure names the entry's id.
				assertNotNull(holder.get(), holder.getId().toString());
				entries++;
			}
		// One term per register in list order, 69 entries in total. Adding or removing any
		// registered entry changes this sum.
		assertEquals(1 + 49 + 4 + 10 + 3 + 1 + 1, entries);
		// The registry lookup by id must return the same object the deferred holder gives.
		assertEquals(RuneboundModItems.RUNIC_GLAIVE.get(), BuiltInRegistries.ITEM.get(ResourceLocation.parse("runebound:runic_glaive")));
		assertNotNull(host.player.getData(RuneboundModVariables.PLAYER_VARIABLES));
		// containsAll permits more subscribers but requires at least these five classes.
		assertTrue(StandInHost.SUBSCRIBERS.containsAll(List.of(CooldownsAndPassivesProcedure.class, CritChargeProcedure.class, EXPChargeProcedure.class, NonAttackDamageProcedure.class, RunesAndEnergyOverlay.class)));
	}
}
