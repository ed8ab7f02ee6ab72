/*
 * Returns true only for the rune numbers 12 and 30.
 */
package net.mcreator.runebound.procedures;

public class RuneNumberPassiveProcedure {
	public static boolean execute(double rune) {
		return rune == 12 || rune == 30;
	}
}
