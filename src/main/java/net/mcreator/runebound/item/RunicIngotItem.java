/*
 * Item with default properties and no behaviour; it repairs every runic-tier weapon.
 */
package net.mcreator.runebound.item;

import net.minecraft.world.item.Item;

public class RunicIngotItem extends Item {
	public RunicIngotItem() {
		super(new Item.Properties());
	}
}
