/*
 * On a server level only, spawns a rockfall entity owned by the given entity ten blocks above the
 * given point, already moving down one block per tick.
 */
package net.mcreator.runebound.procedures;

import net.mcreator.runebound.entity.RockfallEntity;
import net.mcreator.runebound.init.RuneboundModEntities;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class SpecterRockfallProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if (world instanceof ServerLevel _level) {
			RockfallEntity rock = new RockfallEntity(RuneboundModEntities.ROCKFALL.get(), _level);
			rock.setOwner(entity);
			rock.setPos(x, y + 10, z);
			rock.setDeltaMovement(0, -1, 0);
			_level.addFreshEntity(rock);
		}
	}
}
