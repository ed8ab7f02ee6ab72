/*
 * Sword on the runic tier: 4 plus the tier's 4 bonus damage, at 1.2 attacks per second.
 */
package net.mcreator.runebound.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.SwordItem;

public class RunicGlaiveItem extends SwordItem {
	public RunicGlaiveItem() {
		super(RunicSwordItem.RUNIC_TIER, new Item.Properties().attributes(SwordItem.createAttributes(RunicSwordItem.RUNIC_TIER, 4, -2.8f)));
	}
}
