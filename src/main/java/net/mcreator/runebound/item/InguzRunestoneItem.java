/*
 * Runestone item with no behaviour of its own, stacking to 16.
 */
package net.mcreator.runebound.item;

import net.minecraft.world.item.Item;

public class InguzRunestoneItem extends Item {
	public InguzRunestoneItem() {
		super(new Item.Properties().stacksTo(16));
	}
}
