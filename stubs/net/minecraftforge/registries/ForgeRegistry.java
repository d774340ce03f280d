// Stand-in for Forge 43, written for this project.
package net.minecraftforge.registries;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;

public class ForgeRegistry<V> implements IForgeRegistry<V> {
	private final Map<ResourceLocation, V> byKey = new LinkedHashMap<>();
	private final Map<V, ResourceLocation> keys = new LinkedHashMap<>();
	/**
	 * Overwrites silently; Forge rejects duplicate names and locked registries.
	 */
	@Override public void register(ResourceLocation key, V value) { byKey.put(key, value); keys.put(value, key); }
	@Override public V getValue(ResourceLocation key) { return byKey.get(key); }
	@Override public ResourceLocation getKey(V value) { return keys.get(value); }
	@Override public Collection<V> getValues() { return byKey.values(); }
	public <T extends V> T add(String id, T value) { register(new ResourceLocation(id), value); return value; }
}
