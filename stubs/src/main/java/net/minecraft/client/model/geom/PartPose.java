// Stand-in for Minecraft 1.21.1.
package net.minecraft.client.model.geom;

public final class PartPose {
	/**
	 * Ignores the offset, unlike the game's.
	 */
	public static PartPose offset(float x, float y, float z) {
		return new PartPose();
	}
}
