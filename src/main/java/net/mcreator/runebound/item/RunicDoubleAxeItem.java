/*
 * Sword on the runic tier: 6 plus the tier's 4 bonus damage, at 0.8 attacks per second.
 */
package net.mcreator.runebound.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.SwordItem;

public class RunicDoubleAxeItem extends SwordItem {
	public RunicDoubleAxeItem() {
		super(RunicSwordItem.RUNIC_TIER, new Item.Properties().attributes(SwordItem.createAttributes(RunicSwordItem.RUNIC_TIER, 6, -3.2f)));
	}
}
