// Stand-in for Minecraft 1.21.1: 36 slots, the hotbar first.
package net.minecraft.world.entity.player;

import net.minecraft.world.SimpleContainer;
import net.minecraft.world.item.ItemStack;

public class Inventory extends SimpleContainer {
	public int selected;

	public Inventory() {
		super(36);
	}

	public ItemStack getSelected() {
		return getItem(selected);
	}

	/**
	 * Nothing stacks and nothing drops when the inventory is full, unlike Minecraft.
	 */
	public void placeItemBackInInventory(ItemStack stack) {
		for (int i = 0; i < getContainerSize() && !stack.isEmpty(); i++)
			if (getItem(i).isEmpty()) {
				setItem(i, stack);
				return;
			}
	}
}
