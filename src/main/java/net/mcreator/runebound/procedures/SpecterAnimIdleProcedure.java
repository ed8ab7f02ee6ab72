/*
 * True for the calm idle pose: spawning at 0, attack charge at or below 0 and enraged not set.
 */
package net.mcreator.runebound.procedures;

import net.mcreator.runebound.entity.RuneboundSpecterEntity;
import net.minecraft.world.entity.Entity;

public class SpecterAnimIdleProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// A non-specter entity passes here, because it reads 0 spawning, 0 charge and not enraged.
		return ((entity instanceof RuneboundSpecterEntity _datEntI0 ? _datEntI0.getEntityData().get(RuneboundSpecterEntity.DATA_spawning) : 0) == 0 && ((entity instanceof RuneboundSpecterEntity _datEntI1 ? _datEntI1.getEntityData().get(RuneboundSpecterEntity.DATA_attackcharge) : 0) <= 0
				&& (!(entity instanceof RuneboundSpecterEntity _datEntB3 && _datEntB3.getEntityData().get(RuneboundSpecterEntity.DATA_enraged)))));
	}
}
