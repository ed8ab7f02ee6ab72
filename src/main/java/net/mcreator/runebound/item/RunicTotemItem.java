/*
 * Item with default properties and no behaviour of its own, stacking to 64.
 */
package net.mcreator.runebound.item;

import net.minecraft.world.item.Item;

public class RunicTotemItem extends Item {
	public RunicTotemItem() {
		super(new Item.Properties());
	}
}
