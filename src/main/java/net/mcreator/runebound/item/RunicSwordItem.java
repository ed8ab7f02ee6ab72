/*
 * Defines the runic tool tier, which the runic cutlass, double axe, glaive and this sword all
 * share, and builds the sword from it. Changing the tier changes all four weapons.
 */
package net.mcreator.runebound.item;

import net.mcreator.runebound.init.RuneboundModItems;
import net.minecraft.tags.BlockTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.block.Block;

public class RunicSwordItem extends SwordItem {
	public static final Tier RUNIC_TIER = new Tier() {
		@Override
		public int getUses() {
			// 2500 uses before the weapon breaks.
			return 2500;
		}

		@Override
		public float getSpeed() {
			return 9f;
		}

		@Override
		public float getAttackDamageBonus() {
			// This 4 is added on top of each weapon's own damage value.
			return 4f;
		}

		@Override
		public TagKey<Block> getIncorrectBlocksForDrops() {
			// Uses the netherite tag for blocks that give no drops, so it harvests what netherite
			// tools harvest.
			return BlockTags.INCORRECT_FOR_NETHERITE_TOOL;
		}

		@Override
		public int getEnchantmentValue() {
			return 20;
		}

		@Override
		public Ingredient getRepairIngredient() {
			// Repair takes runic ingots. The ingot is looked up on each call, so the items must
			// already be registered.
			return Ingredient.of(new ItemStack(RuneboundModItems.RUNIC_INGOT.get()));
		}
	};

	public RunicSwordItem() {
		// 3 plus the tier's 4 bonus gives 8 damage with the player's base 1. Its -2.4 speed leaves
		// 1.6 attacks per second.
		super(RUNIC_TIER, new Item.Properties().attributes(SwordItem.createAttributes(RUNIC_TIER, 3, -2.4f)));
	}
}
