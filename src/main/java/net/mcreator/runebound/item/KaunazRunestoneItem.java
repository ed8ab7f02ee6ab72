/*
 * Runestone item with no behaviour of its own, stacking to 16.
 */
package net.mcreator.runebound.item;

import net.minecraft.world.item.Item;

public class KaunazRunestoneItem extends Item {
	public KaunazRunestoneItem() {
		super(new Item.Properties().stacksTo(16));
	}
}
