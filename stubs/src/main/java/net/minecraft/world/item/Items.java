// Stand-in for Minecraft 1.21.1.
package net.minecraft.world.item;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;

public class Items {
	public static final Item AIR = BuiltInRegistries.ITEM.register(ResourceLocation.withDefaultNamespace("air"), new Item(new Item.Properties()));
	/**
	 * Plain Item, not Minecraft's armor item.
	 */
	public static final Item GOLDEN_BOOTS = BuiltInRegistries.ITEM.register(ResourceLocation.withDefaultNamespace("golden_boots"), new Item(new Item.Properties()));
}
