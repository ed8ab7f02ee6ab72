// Stand-in for Minecraft 1.21.1: values are queued in order, not encoded.
package net.minecraft.network;

import java.util.ArrayDeque;
import java.util.Queue;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.Tag;

public class FriendlyByteBuf {
	private final Queue<Object> values = new ArrayDeque<>();

	public FriendlyByteBuf writeInt(int value) {
		values.add(value);
		return this;
	}

	public int readInt() {
		// Each read must match the type of the next queued write, or the cast throws.
		return (Integer) values.remove();
	}

	public FriendlyByteBuf writeNbt(Tag tag) {
		values.add(tag);
		return this;
	}

	public CompoundTag readNbt() {
		return (CompoundTag) values.remove();
	}
}
