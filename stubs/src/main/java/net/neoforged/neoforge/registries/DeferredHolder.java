// Stand-in for NeoForge 21.1: resolves its supplier once and registers the value under its id in the built-in registry of its kind.
package net.neoforged.neoforge.registries;

import java.util.function.Supplier;

import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public class DeferredHolder<R, T extends R> implements Holder<R>, Supplier<T> {
	private final ResourceKey<? extends Registry<R>> registryKey;
	private final ResourceLocation id;
	private final Supplier<? extends T> supplier;
	private T value;

	protected DeferredHolder(ResourceKey<? extends Registry<R>> registryKey, ResourceLocation id, Supplier<? extends T> supplier) {
		this.registryKey = registryKey;
		this.id = id;
		this.supplier = supplier;
	}

	@SuppressWarnings("unchecked")
	public T get() {
		// Creates and registers the value on first call, while NeoForge's holder only binds to a
		// value already registered.
		if (value == null) {
			value = supplier.get();
			for (Registry<?> registry : BuiltInRegistries.REGISTRIES)
				if (registry.key().equals(registryKey))
					((Registry<R>) registry).register(id, value);
		}
		return value;
	}

	public R value() {
		return get();
	}

	public ResourceLocation getId() {
		return id;
	}
}
