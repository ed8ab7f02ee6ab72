/*
 * True for the enraged attack pose: spawning at 0, attack charge above 0 and enraged set. Unlike
 * the calm attack check, it ignores the attack number.
 */
package net.mcreator.runebound.procedures;

import net.mcreator.runebound.entity.RuneboundSpecterEntity;
import net.minecraft.world.entity.Entity;

public class SpecterAnimAttackRageProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// A non-specter entity fails on charge, so it gets false.
		return ((entity instanceof RuneboundSpecterEntity _datEntI1 ? _datEntI1.getEntityData().get(RuneboundSpecterEntity.DATA_spawning) : 0) == 0 && ((entity instanceof RuneboundSpecterEntity _datEntI2 ? _datEntI2.getEntityData().get(RuneboundSpecterEntity.DATA_attackcharge) : 0) > 0
				&& (entity instanceof RuneboundSpecterEntity _datEntB4 && _datEntB4.getEntityData().get(RuneboundSpecterEntity.DATA_enraged))));
	}
}
