/*
 * Iron-tier sword: 2 plus the tier's 2 bonus gives 5 damage with the player's base 1. Its -2.0
 * speed leaves 2 attacks per second.
 */
package net.mcreator.runebound.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tiers;

public class IronCutlassItem extends SwordItem {
	public IronCutlassItem() {
		super(Tiers.IRON, new Item.Properties().attributes(SwordItem.createAttributes(Tiers.IRON, 2, -2.0f)));
	}
}
