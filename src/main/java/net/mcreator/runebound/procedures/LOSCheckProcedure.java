/*
 * Tests whether any view-blocking block lies between two entities by stepping a point from the
 * attacker toward the target. The attacker is first turned to face the target, and sampling then
 * follows its look vector, so the attacker's facing changes as a side effect.
 */
package net.mcreator.runebound.procedures;

import net.minecraft.commands.arguments.EntityAnchorArgument;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;

public class LOSCheckProcedure {
	public static boolean execute(LevelAccessor world, Entity attacker, Entity target) {
		if (attacker == null || target == null)
			return false;
		double distance = 0;
		boolean wall = false;
		distance = 0.33333;
		wall = false;
		attacker.lookAt(EntityAnchorArgument.Anchor.EYES, new Vec3(target.getX(), (target.getY() + target.getBbHeight() * 0.75), target.getZ()));
		// The sample count is the distance times 3, truncated. Entities 5 blocks apart give 15
		// samples. Entities under a third of a block apart give none, so the result is true.
		for (int index0 = 0; index0 < (int) (Math.sqrt(Math.pow(attacker.getX() - target.getX(), 2) + Math.pow((attacker.getY() + attacker.getBbHeight() * 0.75) - (target.getY() + target.getBbHeight() * 0.75), 2) + Math.pow(attacker.getZ() - target.getZ(), 2)) * 3); index0++) {
			if ((world.getBlockState(BlockPos.containing(attacker.getX() + attacker.getLookAngle().x * distance, (attacker.getY() + attacker.getBbHeight() * 0.75) + attacker.getLookAngle().y * distance, attacker.getZ() + attacker.getLookAngle().z * distance))).canOcclude()) {
				// The loop keeps going after this, and later samples never reset wall, so one
				// occluding block anywhere on the path makes the result false.
				wall = true;
			}
			distance = distance + 0.33333;
		}
		return !wall;
	}
}
