/*
 * Arrow-style projectile fired by the composite bow. shoot creates it at the shooter's eyes and
 * sets its owner and base damage 5. It then launches it along the shooter's view at a speed scaled
 * by draw power, adds it to the world and plays the arrow shot sound.
 */
package net.mcreator.runebound.entity;

import net.mcreator.runebound.init.RuneboundModEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class PeacemakerEntity extends AbstractArrow {
	public PeacemakerEntity(EntityType<? extends PeacemakerEntity> type, Level world) {
		super(type, world);
	}

	@Override
	protected ItemStack getDefaultPickupItem() {
		// An empty stack means picking the projectile up gives no item.
		return ItemStack.EMPTY;
	}

	public static PeacemakerEntity shoot(Level world, LivingEntity entity, RandomSource source, float pullingPower) {
		PeacemakerEntity entityarrow = new PeacemakerEntity(RuneboundModEntities.PEACEMAKER.get(), world);
		entityarrow.setOwner(entity);
		// Starts 0.1 below the shooter's eye height, at the shooter's horizontal position.
		entityarrow.setPos(entity.getX(), entity.getEyeY() - 0.1, entity.getZ());
		// Speed is power times 3 with inaccuracy 1. Full draw (1.0) gives speed 3, and a power of
		// 0.5 gives 1.5.
		entityarrow.shootFromRotation(entity, entity.getXRot(), entity.getYRot(), 0.0F, pullingPower * 3.0F, 1.0F);
		entityarrow.setBaseDamage(5);
		world.addFreshEntity(entityarrow);
		// The random term gives a pitch between about 0.67 and 1, and half the power is added to
		// it. At full power the pitch is about 1.17 to 1.5.
		world.playSound(null, BlockPos.containing(entity.getX(), entity.getY(), entity.getZ()), BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("entity.arrow.shoot")), SoundSource.PLAYERS, 1,
				1f / (source.nextFloat() * 0.5f + 1) + pullingPower / 2);
		return entityarrow;
	}
}
