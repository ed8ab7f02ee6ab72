// Stand-in for Minecraft 1.21.1.
package net.minecraft.core;

import java.util.List;
import java.util.Optional;

import net.minecraft.util.RandomSource;

/**
 * Stores bare values where Minecraft's HolderSet stores holders.
 */
public record HolderSet<T>(List<T> values) {
	public boolean contains(T value) {
		return values.contains(value);
	}

	public Optional<Holder<T>> getRandomElement(RandomSource random) {
		return values.isEmpty() ? Optional.empty() : Optional.of(Holder.direct(values.get(random.nextInt(values.size()))));
	}
}
