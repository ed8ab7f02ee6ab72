/*
 * Registers three potions that all apply the runic energy effect and differ only in length and
 * strength.
 */
package net.mcreator.runebound.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.item.alchemy.Potion;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class RuneboundModPotions {
	public static final DeferredRegister<Potion> REGISTRY = DeferredRegister.create(Registries.POTION, "runebound");
	/**
	 * Durations are in ticks at 20 per second: 3600 is 3 minutes and 9600 is 8 minutes, while the
	 * powerful one gives 1800 (90 seconds) at amplifier 1, shown as level II; false, true means
	 * not ambient, with particles visible.
	 */
	public static final DeferredHolder<Potion, Potion> RUNIC_ENERGY_BASE = REGISTRY.register("runic_energy_base", () -> new Potion(new MobEffectInstance(RuneboundModMobEffects.RUNIC_ENERGY, 3600, 0, false, true)));
	public static final DeferredHolder<Potion, Potion> RUNIC_ENERGY_LONG = REGISTRY.register("runic_energy_long", () -> new Potion(new MobEffectInstance(RuneboundModMobEffects.RUNIC_ENERGY, 9600, 0, false, true)));
	public static final DeferredHolder<Potion, Potion> RUNIC_ENERGY_POWERFUL = REGISTRY.register("runic_energy_powerful", () -> new Potion(new MobEffectInstance(RuneboundModMobEffects.RUNIC_ENERGY, 1800, 1, false, true)));
}
