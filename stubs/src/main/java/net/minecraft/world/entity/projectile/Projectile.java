// Stand-in for Minecraft 1.21.1: moves by its motion under gravity and stops at the first living entity or solid block in its way.
package net.minecraft.world.entity.projectile;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.Vec3;

public abstract class Projectile extends Entity {
	private Entity owner;

	protected Projectile(EntityType<? extends Projectile> type, Level level) {
		super(type, level);
	}

	public void setOwner(Entity owner) {
		this.owner = owner;
	}

	public Entity getOwner() {
		return owner;
	}

	/**
	 * The inaccuracy argument is ignored, so there is none of Minecraft's random spread.
	 */
	public void shoot(double x, double y, double z, float velocity, float inaccuracy) {
		double length = Math.sqrt(x * x + y * y + z * z);
		setDeltaMovement(new Vec3(x, y, z).scale(velocity / length));
	}

	/**
	 * The roll argument is ignored and the shooter's own motion is not added, though Minecraft
	 * applies both.
	 */
	public void shootFromRotation(Entity shooter, float xRot, float yRot, float roll, float velocity, float inaccuracy) {
		double yaw = Math.toRadians(yRot), pitch = Math.toRadians(xRot);
		shoot(-Math.sin(yaw) * Math.cos(pitch), -Math.sin(pitch), Math.cos(yaw) * Math.cos(pitch), velocity, inaccuracy);
	}

	@Override
	public void tick() {
		super.tick();
		Vec3 motion = getDeltaMovement();
		if (motion.distanceToSqr(Vec3.ZERO) == 0)
			return;
		int steps = (int) Math.ceil(Math.sqrt(motion.distanceToSqr(Vec3.ZERO)) * 4);
		for (int i = 1; i <= steps && !isRemoved(); i++) {
			Vec3 at = position().add(motion.x / steps, motion.y / steps, motion.z / steps);
			setPos(at.x, at.y, at.z);
			for (LivingEntity target : level().getEntitiesOfClass(LivingEntity.class, getBoundingBox(), e -> e != owner)) {
				onHitEntity(new EntityHitResult(target));
				return;
			}
			if (level().getBlockState(BlockPos.containing(at.x, at.y, at.z)).canOcclude()) {
				onHitBlock(new BlockHitResult(at, Direction.UP, BlockPos.containing(at.x, at.y, at.z), false));
				return;
			}
		}
		setDeltaMovement(motion.add(0, -0.05, 0));
	}

	protected void onHitEntity(EntityHitResult result) {
	}

	protected void onHitBlock(BlockHitResult result) {
	}
}
