/*
 * Spawns a waterball in front of the entity. It steps along the look direction from three quarters
 * of the entity's height in half-block steps, places the waterball at the last clear point and
 * gives it a random yaw.
 */
package net.mcreator.runebound.procedures;

import net.mcreator.runebound.init.RuneboundModEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.LevelAccessor;

public class SummonWaterballProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double targetdistance = 0;
		boolean behindwall = false;
		targetdistance = 0.5;
		behindwall = false;
		// An unobstructed path grows to 16.5 blocks over the 32 probes. After a hit the distance
		// stops growing, so later probes test the same block.
		for (int index0 = 0; index0 < 32; index0++) {
			if (world.getBlockState(BlockPos.containing(entity.getX() + entity.getLookAngle().x * targetdistance, entity.getY() + entity.getBbHeight() * 0.75 + entity.getLookAngle().y * targetdistance, entity.getZ() + entity.getLookAngle().z * targetdistance)).canOcclude()) {
				behindwall = true;
			} else {
				targetdistance = targetdistance + 0.5;
			}
		}
		if (behindwall == true) {
			// Steps back to the last clear point: a wall at 2.0 leaves 1.5, and a wall at 0.5
			// leaves 0, which puts the ball at the entity itself.
			targetdistance = targetdistance - 0.5;
		}
		if (world instanceof ServerLevel _level) {
			Entity entityToSpawn = RuneboundModEntities.WATERBALL.get().spawn(_level,
					BlockPos.containing(entity.getX() + entity.getLookAngle().x * targetdistance, entity.getY() + entity.getBbHeight() * 0.75 + entity.getLookAngle().y * targetdistance, entity.getZ() + entity.getLookAngle().z * targetdistance), MobSpawnType.MOB_SUMMONED);
			if (entityToSpawn != null) {
				entityToSpawn.setYRot(world.getRandom().nextFloat() * 360F);
			}
		}
	}
}
