/*
 * Animation predicate that is true for the calm attack pose: spawning at 0, attack charge above 0,
 * an attack number below 7 and enraged not set.
 */
package net.mcreator.runebound.procedures;

import net.mcreator.runebound.entity.RuneboundSpecterEntity;
import net.minecraft.world.entity.Entity;

public class SpecterAnimAttackProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// A non-specter entity reads 0 charge, so it always gets false.
		return ((entity instanceof RuneboundSpecterEntity _datEntI4 ? _datEntI4.getEntityData().get(RuneboundSpecterEntity.DATA_spawning) : 0) == 0 && ((entity instanceof RuneboundSpecterEntity _datEntI5 ? _datEntI5.getEntityData().get(RuneboundSpecterEntity.DATA_attackcharge) : 0) > 0
				&& (entity instanceof RuneboundSpecterEntity _datEntI6 ? _datEntI6.getEntityData().get(RuneboundSpecterEntity.DATA_attack) : 0) < 7 && (!(entity instanceof RuneboundSpecterEntity _datEntB14 && _datEntB14.getEntityData().get(RuneboundSpecterEntity.DATA_enraged)))));
	}
}
