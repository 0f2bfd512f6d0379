// Stand-in for the game (Minecraft), which cannot be had here.
package net.minecraft.core;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;

/** Entries by id, in the order they were registered. */
public class Registry<T> implements Iterable<T> {
    private final Map<T, ResourceLocation> keys = new LinkedHashMap<>();

    public <V extends T> V register(String path, V value) {
        keys.put(value, new ResourceLocation("minecraft", path));
        return value;
    }

    public ResourceLocation getKey(T value) { return keys.get(value); }

    @Override
    public Iterator<T> iterator() { return keys.keySet().iterator(); }
}
