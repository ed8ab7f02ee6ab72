/*
 * Netherite-tier sword: 6 plus the tier's 4 bonus gives 11 damage with base 1. Its -3.2 speed
 * leaves 0.8 attacks per second.
 */
package net.mcreator.runebound.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tiers;

public class NetheriteDoubleAxeItem extends SwordItem {
	public NetheriteDoubleAxeItem() {
		super(Tiers.NETHERITE, new Item.Properties().attributes(SwordItem.createAttributes(Tiers.NETHERITE, 6, -3.2f)));
	}
}
