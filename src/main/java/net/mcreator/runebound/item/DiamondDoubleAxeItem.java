/*
 * Diamond-tier sword: 6 plus the tier's 3 bonus gives 10 damage with base 1. Its -3.2 speed leaves
 * 0.8 attacks per second.
 */
package net.mcreator.runebound.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tiers;

public class DiamondDoubleAxeItem extends SwordItem {
	public DiamondDoubleAxeItem() {
		super(Tiers.DIAMOND, new Item.Properties().attributes(SwordItem.createAttributes(Tiers.DIAMOND, 6, -3.2f)));
	}
}
