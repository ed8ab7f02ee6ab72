/*
 * Sword on the runic tier from RunicSwordItem: 2 plus the tier's 4 bonus damage, at 2 attacks per
 * second.
 */
package net.mcreator.runebound.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.SwordItem;

public class RunicCutlassItem extends SwordItem {
	public RunicCutlassItem() {
		super(RunicSwordItem.RUNIC_TIER, new Item.Properties().attributes(SwordItem.createAttributes(RunicSwordItem.RUNIC_TIER, 2, -2.0f)));
	}
}
