// Stand-in for Minecraft 1.21.1.
package com.mojang.blaze3d.platform;

public class InputConstants {
	public static final int KEY_C = 67;
	public static final int KEY_X = 88;
	public static final int KEY_Z = 90;

	/**
	 * The scan code is ignored here, unlike Minecraft, which falls back to it.
	 */
	public static Key getKey(int keyCode, int scanCode) {
		return new Key(keyCode);
	}

	public record Key(int getValue) {
	}
}
