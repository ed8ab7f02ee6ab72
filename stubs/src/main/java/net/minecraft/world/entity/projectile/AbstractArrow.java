// Stand-in for Minecraft 1.21.1: hurts what it hits for its base damage, and stops in a block.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.Vec3;

public abstract class AbstractArrow extends Projectile {
	private double baseDamage = 2;

	protected AbstractArrow(EntityType<? extends AbstractArrow> type, Level level) {
		super(type, level);
	}

	protected abstract ItemStack getDefaultPickupItem();

	public void setBaseDamage(double baseDamage) {
		this.baseDamage = baseDamage;
	}

	@Override
	protected void onHitEntity(EntityHitResult result) {
		// Deals the flat base damage, while Minecraft scales it by the arrow's speed and may add a
		// critical bonus.
		result.getEntity().hurt(damageSources().arrow(this, getOwner()), (float) baseDamage);
		discard();
	}

	@Override
	protected void onHitBlock(BlockHitResult result) {
		setDeltaMovement(Vec3.ZERO);
	}
}
