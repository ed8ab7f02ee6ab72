/*
 * Staff item with no behaviour of its own, limited to one per stack.
 */
package net.mcreator.runebound.item;

import net.minecraft.world.item.Item;

public class RunicStaffItem extends Item {
	public RunicStaffItem() {
		super(new Item.Properties().stacksTo(1));
	}
}
