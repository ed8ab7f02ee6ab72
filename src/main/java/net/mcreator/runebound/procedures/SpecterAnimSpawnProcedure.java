/*
 * True while the specter's spawning counter is above 0, which overrides the other pose checks
 * because each of them needs it to be exactly 0.
 */
package net.mcreator.runebound.procedures;

import net.mcreator.runebound.entity.RuneboundSpecterEntity;
import net.minecraft.world.entity.Entity;

public class SpecterAnimSpawnProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return ((entity instanceof RuneboundSpecterEntity _datEntI0 ? _datEntI0.getEntityData().get(RuneboundSpecterEntity.DATA_spawning) : 0) > 0);
	}
}
