/*
 * True for the enraged idle pose: spawning at 0, no positive attack charge and enraged set.
 */
package net.mcreator.runebound.procedures;

import net.mcreator.runebound.entity.RuneboundSpecterEntity;
import net.minecraft.world.entity.Entity;

public class SpecterAnimIdleRageProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// With spawning at 0, at most one of the five pose checks holds for a specter; a calm,
		// charged specter with an attack number above 7 matches none of them.
		return ((entity instanceof RuneboundSpecterEntity _datEntI3 ? _datEntI3.getEntityData().get(RuneboundSpecterEntity.DATA_spawning) : 0) == 0 && ((entity instanceof RuneboundSpecterEntity _datEntI4 ? _datEntI4.getEntityData().get(RuneboundSpecterEntity.DATA_attackcharge) : 0) <= 0
				&& (entity instanceof RuneboundSpecterEntity _datEntB6 && _datEntB6.getEntityData().get(RuneboundSpecterEntity.DATA_enraged))));
	}
}
