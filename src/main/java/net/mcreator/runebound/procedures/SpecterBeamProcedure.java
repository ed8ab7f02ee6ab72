/*
 * Draws a beam of glow particles that starts three quarters up the entity's height and follows its
 * look direction, not the line to the target. Particle bursts are sent only when the world is a
 * ServerLevel, and none appear after the first occluding block.
 */
package net.mcreator.runebound.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class SpecterBeamProcedure {
	public static void execute(LevelAccessor world, Entity entity, Entity target) {
		if (entity == null || target == null)
			return;
		double beamdistance = 0;
		boolean beamblocked = false;
		beamdistance = 0.5;
		beamblocked = false;
		// The step count is twice the distance between the two entities at three-quarter height,
		// truncated. For example, 4.2 blocks gives 8 steps, placed 0.5 to 4.0 blocks along the
		// look vector.
		for (int index0 = 0; index0 < (int) (Math.sqrt(Math.pow(entity.getX() - target.getX(), 2) + Math.pow(entity.getY() + entity.getBbHeight() * 0.75 - (target.getY() + target.getBbHeight() * 0.75), 2) + Math.pow(entity.getZ() - target.getZ(), 2)) * 2); index0++) {
			if (world.getBlockState(BlockPos.containing(entity.getX() + entity.getLookAngle().x * beamdistance, entity.getY() + entity.getBbHeight() * 0.75 + entity.getLookAngle().y * beamdistance, entity.getZ() + entity.getLookAngle().z * beamdistance)).canOcclude()) {
				beamblocked = true;
			}
			// beamblocked is never reset, so every point past the first occluding block is
			// skipped.
			if (beamblocked == false) {
				if (world instanceof ServerLevel _level)
					_level.sendParticles(ParticleTypes.GLOW, entity.getX() + entity.getLookAngle().x * beamdistance, entity.getY() + entity.getBbHeight() * 0.75 + entity.getLookAngle().y * beamdistance, entity.getZ() + entity.getLookAngle().z * beamdistance, 3, 0.15, 0.15, 0.15, 0.05);
			}
			beamdistance = beamdistance + 0.5;
		}
	}
}
