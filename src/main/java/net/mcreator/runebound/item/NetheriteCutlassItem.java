/*
 * Netherite-tier sword: 2 plus the tier's 4 bonus gives 7 damage with the player's base 1. Its
 * -2.0 speed leaves 2 attacks per second.
 */
package net.mcreator.runebound.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tiers;

public class NetheriteCutlassItem extends SwordItem {
	public NetheriteCutlassItem() {
		super(Tiers.NETHERITE, new Item.Properties().attributes(SwordItem.createAttributes(Tiers.NETHERITE, 2, -2.0f)));
	}
}
