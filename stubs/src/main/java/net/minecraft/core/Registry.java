// Stand-in for Minecraft 1.21.1: ids both ways, and tags read from data/<namespace>/tags/<registry>/<name>.json.
package net.minecraft.core;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;

public class Registry<T> {
	private final ResourceKey<? extends Registry<T>> key;
	private final Function<ResourceLocation, T> onMissing;
	private final Map<ResourceLocation, T> byId = new LinkedHashMap<>();
	private final Map<T, ResourceLocation> ids = new HashMap<>();
	private final Map<TagKey<T>, HolderSet<T>> tags = new HashMap<>();

	public Registry(ResourceKey<? extends Registry<T>> key, Function<ResourceLocation, T> onMissing) {
		this.key = key;
		this.onMissing = onMissing;
	}

	public ResourceKey<? extends Registry<T>> key() {
		return key;
	}

	public <V extends T> V register(ResourceLocation id, V value) {
		byId.put(id, value);
		ids.put(value, id);
		return value;
	}

	public T get(ResourceLocation id) {
		// An unknown id is built through onMissing and registered, unlike Minecraft, where an
		// unknown id gives null or a default.
		return byId.containsKey(id) || onMissing == null ? byId.get(id) : register(id, onMissing.apply(id));
	}

	public ResourceLocation getKey(T value) {
		return ids.get(value);
	}

	public Map<ResourceLocation, T> entries() {
		return byId;
	}

	public Holder<T> wrapAsHolder(T value) {
		return Holder.direct(value);
	}

	public HolderSet<T> getOrCreateTag(TagKey<T> tag) {
		// The tag is read from its JSON file once and cached, so ids registered later never join
		// it, unlike Minecraft's tag loading.
		return tags.computeIfAbsent(tag, t -> {
			List<T> values = new ArrayList<>();
			InputStream in = Registry.class.getResourceAsStream("/data/" + t.location().getNamespace() + "/tags/" + key.location().getPath() + "/" + t.location().getPath() + ".json");
			if (in != null)
				for (JsonElement id : JsonParser.parseReader(new InputStreamReader(in)).getAsJsonObject().getAsJsonArray("values"))
					if (byId.containsKey(ResourceLocation.parse(id.getAsString())))
						values.add(byId.get(ResourceLocation.parse(id.getAsString())));
			return new HolderSet<>(values);
		});
	}
}
