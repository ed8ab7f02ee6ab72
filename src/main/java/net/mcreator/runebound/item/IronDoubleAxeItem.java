/*
 * Iron-tier sword: 6 plus the tier's 2 bonus gives 9 damage with base 1. Its -3.2 speed leaves 0.8
 * attacks per second.
 */
package net.mcreator.runebound.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tiers;

public class IronDoubleAxeItem extends SwordItem {
	public IronDoubleAxeItem() {
		super(Tiers.IRON, new Item.Properties().attributes(SwordItem.createAttributes(Tiers.IRON, 6, -3.2f)));
	}
}
