/*
 * True while a calm specter that is past spawning and holds attack charge is on attack number 7,
 * the one value the calm attack check excludes.
 */
package net.mcreator.runebound.procedures;

import net.mcreator.runebound.entity.RuneboundSpecterEntity;
import net.minecraft.world.entity.Entity;

public class SpecterAnimEnrageProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// Once enraged is set this turns false, and the rage attack check takes over for every
		// attack number.
		return ((entity instanceof RuneboundSpecterEntity _datEntI9 ? _datEntI9.getEntityData().get(RuneboundSpecterEntity.DATA_spawning) : 0) == 0 && ((entity instanceof RuneboundSpecterEntity _datEntI10 ? _datEntI10.getEntityData().get(RuneboundSpecterEntity.DATA_attackcharge) : 0) > 0
				&& (entity instanceof RuneboundSpecterEntity _datEntI11 ? _datEntI11.getEntityData().get(RuneboundSpecterEntity.DATA_attack) : 0) == 7 && (!(entity instanceof RuneboundSpecterEntity _datEntB13 && _datEntB13.getEntityData().get(RuneboundSpecterEntity.DATA_enraged)))));
	}
}
