/*
 * Diamond-tier sword: 2 plus the tier's 3 bonus gives 6 damage with the player's base 1. Its -2.0
 * speed leaves 2 attacks per second.
 */
package net.mcreator.runebound.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tiers;

public class DiamondCutlassItem extends SwordItem {
	public DiamondCutlassItem() {
		super(Tiers.DIAMOND, new Item.Properties().attributes(SwordItem.createAttributes(Tiers.DIAMOND, 2, -2.0f)));
	}
}
