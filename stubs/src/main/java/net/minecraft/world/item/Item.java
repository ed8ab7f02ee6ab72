// Stand-in for Minecraft 1.21.1.
package net.minecraft.world.item;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.component.ItemAttributeModifiers;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;

public class Item implements ItemLike {
	public static final Map<Block, Item> BY_BLOCK = new HashMap<>();
	private final Properties properties;

	public Item(Properties properties) {
		this.properties = properties;
	}

	public Item asItem() {
		return this;
	}

	public ItemAttributeModifiers getDefaultAttributeModifiers() {
		return properties.attributes;
	}

	public InteractionResultHolder<ItemStack> use(Level world, Player player, InteractionHand hand) {
		return InteractionResultHolder.pass(player.getItemInHand(hand));
	}

	public void releaseUsing(ItemStack stack, Level world, LivingEntity entity, int timeLeft) {
	}

	public int getUseDuration(ItemStack stack, LivingEntity entity) {
		return 0;
	}

	public UseAnim getUseAnimation(ItemStack stack) {
		return UseAnim.NONE;
	}

	public static class Properties {
		ItemAttributeModifiers attributes = ItemAttributeModifiers.EMPTY;

		/**
		 * stacksTo and durability ignore their arguments here, so unlike Minecraft no stack limit
		 * or durability is set.
		 */
		public Properties stacksTo(int size) {
			return this;
		}

		public Properties durability(int damage) {
			return this;
		}

		public Properties attributes(ItemAttributeModifiers modifiers) {
			attributes = modifiers;
			return this;
		}
	}
}
