package net.minecraftforge.registries;

import java.util.Map;
import java.util.Set;
import net.minecraft.resources.ResourceLocation;

// Stand-in for Forge's IForgeRegistry: entries by id; an unknown id gives the default.
public record IForgeRegistry<V>(Map<ResourceLocation, V> entries, V defaultValue) {
    public V getValue(ResourceLocation key) { return entries.getOrDefault(key, defaultValue); }
    public Set<ResourceLocation> getKeys() { return entries.keySet(); }
}
