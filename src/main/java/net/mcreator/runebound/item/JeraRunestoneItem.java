/*
 * Runestone item with no behaviour of its own, stacking to 16.
 */
package net.mcreator.runebound.item;

import net.minecraft.world.item.Item;

public class JeraRunestoneItem extends Item {
	public JeraRunestoneItem() {
		super(new Item.Properties().stacksTo(16));
	}
}
