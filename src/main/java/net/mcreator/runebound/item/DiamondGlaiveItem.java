/*
 * Diamond-tier sword: 4 plus the tier's 3 bonus gives 8 damage with base 1. Its -2.8 speed leaves
 * 1.2 attacks per second.
 */
package net.mcreator.runebound.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tiers;

public class DiamondGlaiveItem extends SwordItem {
	public DiamondGlaiveItem() {
		super(Tiers.DIAMOND, new Item.Properties().attributes(SwordItem.createAttributes(Tiers.DIAMOND, 4, -2.8f)));
	}
}
