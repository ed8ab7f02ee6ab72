/*
 * Maps each of 24 runestone items to a distinct even number from 2 to 48, and any other item,
 * including that of an empty stack, to 0.
 */
package net.mcreator.runebound.procedures;

import net.mcreator.runebound.init.RuneboundModItems;
import net.minecraft.world.item.ItemStack;

public class RunestoneToNumberProcedure {
	/**
	 * Only the stack's item is compared, so count and components are ignored; the result is a
	 * double even though every value is whole.
	 */
	public static double execute(ItemStack rune) {
		if (rune.getItem() == RuneboundModItems.ANSUZ_RUNESTONE.get()) {
			// Values rise by 2 down the chain, so the nth branch returns 2n, and Ansuz, which is
			// first, gives 2.
			return 2;
		} else if (rune.getItem() == RuneboundModItems.BERKANA_RUNESTONE.get()) {
			return 4;
		} else if (rune.getItem() == RuneboundModItems.KAUNAZ_RUNESTONE.get()) {
			return 6;
		} else if (rune.getItem() == RuneboundModItems.DAGAZ_RUNESTONE.get()) {
			return 8;
		} else if (rune.getItem() == RuneboundModItems.EHWAZ_RUNESTONE.get()) {
			return 10;
		} else if (rune.getItem() == RuneboundModItems.FEHU_RUNESTONE.get()) {
			return 12;
		} else if (rune.getItem() == RuneboundModItems.GEBO_RUNESTONE.get()) {
			return 14;
		} else if (rune.getItem() == RuneboundModItems.HAGALAZ_RUNESTONE.get()) {
			return 16;
		} else if (rune.getItem() == RuneboundModItems.ISA_RUNESTONE.get()) {
			return 18;
		} else if (rune.getItem() == RuneboundModItems.JERA_RUNESTONE.get()) {
			return 20;
		} else if (rune.getItem() == RuneboundModItems.LAGUZ_RUNESTONE.get()) {
			return 22;
		} else if (rune.getItem() == RuneboundModItems.MANNAZ_RUNESTONE.get()) {
			return 24;
		} else if (rune.getItem() == RuneboundModItems.NAUTHIZ_RUNESTONE.get()) {
			return 26;
		} else if (rune.getItem() == RuneboundModItems.INGUZ_RUNESTONE.get()) {
			// Values follow this chain's order rather than the alphabet: Inguz comes after Nauthiz
			// and gets 28, and Thurisaz comes after Tiwaz and gets 40.
			return 28;
		} else if (rune.getItem() == RuneboundModItems.OTHALA_RUNESTONE.get()) {
			return 30;
		} else if (rune.getItem() == RuneboundModItems.PEORTH_RUNESTONE.get()) {
			return 32;
		} else if (rune.getItem() == RuneboundModItems.RAIDO_RUNESTONE.get()) {
			return 34;
		} else if (rune.getItem() == RuneboundModItems.SOWULO_RUNESTONE.get()) {
			return 36;
		} else if (rune.getItem() == RuneboundModItems.TIWAZ_RUNESTONE.get()) {
			return 38;
		} else if (rune.getItem() == RuneboundModItems.THURISAZ_RUNESTONE.get()) {
			return 40;
		} else if (rune.getItem() == RuneboundModItems.URUZ_RUNESTONE.get()) {
			return 42;
		} else if (rune.getItem() == RuneboundModItems.WUNJO_RUNESTONE.get()) {
			return 44;
		} else if (rune.getItem() == RuneboundModItems.ALGIZ_RUNESTONE.get()) {
			return 46;
		} else if (rune.getItem() == RuneboundModItems.EIWAZ_RUNESTONE.get()) {
			return 48;
		}
		// The fallback 0 cannot be confused with a rune, because every rune value is an even
		// number from 2 up.
		return 0;
	}
}
