// Stand-in for Minecraft 1.21.1.
package net.minecraft.world.food;

public class FoodData {
	private int foodLevel = 20;
	private float exhaustionLevel;

	public int getFoodLevel() {
		return foodLevel;
	}

	public void setFoodLevel(int foodLevel) {
		this.foodLevel = foodLevel;
	}

	public void addExhaustion(float exhaustion) {
		exhaustionLevel += exhaustion;
	}

	public float getExhaustionLevel() {
		return exhaustionLevel;
	}
}
