/*
 * Netherite-tier sword: 4 plus the tier's 4 bonus gives 9 damage with base 1. Its -2.8 speed
 * leaves 1.2 attacks per second.
 */
package net.mcreator.runebound.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tiers;

public class NetheriteGlaiveItem extends SwordItem {
	public NetheriteGlaiveItem() {
		super(Tiers.NETHERITE, new Item.Properties().attributes(SwordItem.createAttributes(Tiers.NETHERITE, 4, -2.8f)));
	}
}
