// Stand-in for Minecraft 1.21.1: no AI runs here, so no mob turns aggressive.
package net.minecraft.world.entity;

import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.GoalSelector;
import net.minecraft.world.level.Level;

public class Mob extends LivingEntity {
	protected final GoalSelector goalSelector = new GoalSelector();
	protected final GoalSelector targetSelector = new GoalSelector();
	protected int xpReward;
	private boolean persistenceRequired;

	protected Mob(EntityType<? extends Mob> type, Level level) {
		super(type, level);
		registerGoals();
	}

	public static AttributeSupplier.Builder createMobAttributes() {
		return createLivingAttributes().add(Attributes.FOLLOW_RANGE, 16);
	}

	protected void registerGoals() {
	}

	public boolean isAggressive() {
		return false;
	}

	/**
	 * Ignored here, unlike Minecraft, which stores the flag.
	 */
	public void setNoAi(boolean noAi) {
	}

	public void setPersistenceRequired() {
		persistenceRequired = true;
	}

	/**
	 * Minecraft's version returns true and checks persistence in its despawn logic.
	 */
	public boolean removeWhenFarAway(double distanceToClosestPlayer) {
		return !persistenceRequired;
	}
}
