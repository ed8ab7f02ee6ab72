/*
 * True when a specter is on attack number 4 with charge above 0, whatever its spawning or enraged
 * state; other entities read 0 and get false.
 */
package net.mcreator.runebound.procedures;

import net.mcreator.runebound.entity.RuneboundSpecterEntity;
import net.minecraft.world.entity.Entity;

public class SpecterRune4Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return (4 == (entity instanceof RuneboundSpecterEntity _datEntI0 ? _datEntI0.getEntityData().get(RuneboundSpecterEntity.DATA_attack) : 0) && (entity instanceof RuneboundSpecterEntity _datEntI1 ? _datEntI1.getEntityData().get(RuneboundSpecterEntity.DATA_attackcharge) : 0) > 0);
	}
}
