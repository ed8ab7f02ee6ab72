/*
 * Iron-tier sword: 4 plus the tier's 2 bonus gives 7 damage with base 1. Its -2.8 speed leaves 1.2
 * attacks per second.
 */
package net.mcreator.runebound.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tiers;

public class IronGlaiveItem extends SwordItem {
	public IronGlaiveItem() {
		super(Tiers.IRON, new Item.Properties().attributes(SwordItem.createAttributes(Tiers.IRON, 4, -2.8f)));
	}
}
