// Stand-in for Minecraft 1.21.1.
package net.minecraft.world.item;

public class BowItem extends Item {
	public BowItem(Item.Properties properties) {
		super(properties);
	}

	public static float getPowerForTime(int charge) {
		float seconds = charge / 20f;
		return Math.min((seconds * seconds + seconds * 2) / 3, 1);
	}
}
