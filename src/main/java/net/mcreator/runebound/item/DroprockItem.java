/*
 * Item with default properties and no behaviour, used as the displayed item of the thrown rock
 * projectile.
 */
package net.mcreator.runebound.item;

import net.minecraft.world.item.Item;

public class DroprockItem extends Item {
	public DroprockItem() {
		super(new Item.Properties());
	}
}
