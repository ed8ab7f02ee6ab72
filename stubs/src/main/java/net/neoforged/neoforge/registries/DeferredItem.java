// Stand-in for NeoForge 21.1.
package net.neoforged.neoforge.registries;

import java.util.function.Supplier;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.ItemLike;

public class DeferredItem<T extends Item> extends DeferredHolder<Item, T> implements ItemLike {
	DeferredItem(ResourceLocation id, Supplier<? extends T> supplier) {
		super(Registries.ITEM, id, supplier);
	}

	public Item asItem() {
		return get();
	}
}
