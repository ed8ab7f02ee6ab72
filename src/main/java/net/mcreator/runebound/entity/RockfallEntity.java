/*
 * Thrown rock projectile shown as the droprock item. On the server it deals 6 thrown damage to a
 * living entity it strikes, and it is discarded on any entity or block hit.
 */
package net.mcreator.runebound.entity;

import net.mcreator.runebound.init.RuneboundModItems;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.ThrowableItemProjectile;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;

public class RockfallEntity extends ThrowableItemProjectile {
	public RockfallEntity(EntityType<? extends RockfallEntity> type, Level world) {
		super(type, world);
	}

	@Override
	protected Item getDefaultItem() {
		return RuneboundModItems.DROPROCK.get();
	}

	@Override
	protected void onHitEntity(EntityHitResult result) {
		super.onHitEntity(result);
		// Damage and removal happen only on the server side.
		if (!this.level().isClientSide()) {
			// A non-living entity takes no damage, but the rock is still discarded.
			if (result.getEntity() instanceof LivingEntity _ent)
				_ent.hurt(this.damageSources().thrown(this, this.getOwner()), 6);
			this.discard();
		}
	}

	@Override
	protected void onHitBlock(BlockHitResult result) {
		super.onHitBlock(result);
		// A block hit simply removes the rock on the server.
		if (!this.level().isClientSide())
			this.discard();
	}
}
