/*
 * Bow-style item with 384 durability. Using it starts a hold in the bow pose. On release, the
 * server turns the held time into draw power and fires a Peacemaker projectile if the draw was
 * long enough.
 */
package net.mcreator.runebound.item;

import net.mcreator.runebound.entity.PeacemakerEntity;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.BowItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.level.Level;

public class RuneboundCompositeItem extends Item {
	public RuneboundCompositeItem() {
		super(new Item.Properties().durability(384));
	}

	@Override
	public UseAnim getUseAnimation(ItemStack itemstack) {
		return UseAnim.BOW;
	}

	@Override
	public int getUseDuration(ItemStack itemstack, LivingEntity livingEntity) {
		// The hold is long enough that it never ends by itself, so only releasing stops it.
		return 72000;
	}

	@Override
	public InteractionResultHolder<ItemStack> use(Level world, Player entity, InteractionHand hand) {
		// Starting the hold is what later leads to releaseUsing. Returning consume keeps the item
		// in use.
		entity.startUsingItem(hand);
		return InteractionResultHolder.consume(entity.getItemInHand(hand));
	}

	@Override
	public void releaseUsing(ItemStack itemstack, Level world, LivingEntity entityLiving, int timeLeft) {
		if (!world.isClientSide()) {
			// Held ticks are 72000 minus timeLeft, and getPowerForTime squares and caps them. 20
			// ticks give full power 1.0, 10 ticks give about 0.42, and 3 ticks give about 0.11.
			float power = BowItem.getPowerForTime(this.getUseDuration(itemstack, entityLiving) - timeLeft);
			// Power under 0.1, which means fewer than 3 ticks held, fires nothing.
			if (power >= 0.1f)
				PeacemakerEntity.shoot(world, entityLiving, world.getRandom(), power);
		}
	}
}
