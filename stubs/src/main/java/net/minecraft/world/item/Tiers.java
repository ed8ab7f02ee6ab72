// Stand-in for Minecraft 1.21.1.
package net.minecraft.world.item;

import net.minecraft.tags.BlockTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.block.Block;

public enum Tiers implements Tier {
	IRON(250, 6, 2, 14), DIAMOND(1561, 8, 3, 10), NETHERITE(2031, 9, 4, 15);

	private final int uses, enchantmentValue;
	private final float speed, damage;

	Tiers(int uses, float speed, float damage, int enchantmentValue) {
		this.uses = uses;
		this.speed = speed;
		this.damage = damage;
		this.enchantmentValue = enchantmentValue;
	}

	public int getUses() {
		return uses;
	}

	public float getSpeed() {
		return speed;
	}

	public float getAttackDamageBonus() {
		return damage;
	}

	public TagKey<Block> getIncorrectBlocksForDrops() {
		// Netherite tag for all tiers; Minecraft's vary per tier.
		return BlockTags.INCORRECT_FOR_NETHERITE_TOOL;
	}

	public int getEnchantmentValue() {
		return enchantmentValue;
	}

	public Ingredient getRepairIngredient() {
		// Always empty, unlike Minecraft.
		return Ingredient.of();
	}
}
