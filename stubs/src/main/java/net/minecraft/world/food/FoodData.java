// Stand-in for Minecraft 1.21.1.
package net.minecraft.world.food;

public class FoodData {
	/**
	 * Fixed at 20 here, so exhaustion never lowers it as it does in Minecraft.
	 */
	private final int foodLevel = 20;
	private float exhaustionLevel;

	public int getFoodLevel() {
		return foodLevel;
	}

	public void addExhaustion(float exhaustion) {
		exhaustionLevel += exhaustion;
	}
}
