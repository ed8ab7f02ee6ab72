/*
 * Declares the mob-effect deferred register for the runebound namespace and ten effects on it,
 * each built by its own effect class's constructor when the registry is filled. Other code, such
 * as the potions, refers to these holders, which have no value to resolve until registration has
 * run.
 */
package net.mcreator.runebound.init;

import net.mcreator.runebound.potion.EhwazSpeedMobEffect;
import net.mcreator.runebound.potion.GeboBlessingMobEffect;
import net.mcreator.runebound.potion.HagalazBoostMobEffect;
import net.mcreator.runebound.potion.MannazEmpowermentMobEffect;
import net.mcreator.runebound.potion.NauthizResistanceMobEffect;
import net.mcreator.runebound.potion.NauthizStunMobEffect;
import net.mcreator.runebound.potion.RunicEnergyMobEffect;
import net.mcreator.runebound.potion.TiwazFortificationMobEffect;
import net.mcreator.runebound.potion.UruzRageMobEffect;
import net.mcreator.runebound.potion.WunjoPeaceMobEffect;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.effect.MobEffect;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class RuneboundModMobEffects {
	/**
	 * Each registered name forms an id such as runebound:runic_energy, and renaming a string
	 * changes the id that saved worlds and commands use.
	 */
	public static final DeferredRegister<MobEffect> REGISTRY = DeferredRegister.create(Registries.MOB_EFFECT, "runebound");
	/**
	 * This holder is passed to MobEffectInstance as a Holder, so potions can reference the effect
	 * before the effect object exists.
	 */
	public static final DeferredHolder<MobEffect, MobEffect> RUNIC_ENERGY = REGISTRY.register("runic_energy", RunicEnergyMobEffect::new);
	public static final DeferredHolder<MobEffect, MobEffect> URUZ_RAGE = REGISTRY.register("uruz_rage", UruzRageMobEffect::new);
	public static final DeferredHolder<MobEffect, MobEffect> EHWAZ_SPEED = REGISTRY.register("ehwaz_speed", EhwazSpeedMobEffect::new);
	public static final DeferredHolder<MobEffect, MobEffect> HAGALAZ_BOOST = REGISTRY.register("hagalaz_boost", HagalazBoostMobEffect::new);
	public static final DeferredHolder<MobEffect, MobEffect> TIWAZ_FORTIFICATION = REGISTRY.register("tiwaz_fortification", TiwazFortificationMobEffect::new);
	public static final DeferredHolder<MobEffect, MobEffect> MANNAZ_EMPOWERMENT = REGISTRY.register("mannaz_empowerment", MannazEmpowermentMobEffect::new);
	public static final DeferredHolder<MobEffect, MobEffect> WUNJO_PEACE = REGISTRY.register("wunjo_peace", WunjoPeaceMobEffect::new);
	public static final DeferredHolder<MobEffect, MobEffect> GEBO_BLESSING = REGISTRY.register("gebo_blessing", GeboBlessingMobEffect::new);
	public static final DeferredHolder<MobEffect, MobEffect> NAUTHIZ_STUN = REGISTRY.register("nauthiz_stun", NauthizStunMobEffect::new);
	public static final DeferredHolder<MobEffect, MobEffect> NAUTHIZ_RESISTANCE = REGISTRY.register("nauthiz_resistance", NauthizResistanceMobEffect::new);
}
