// Stand-in for the game (Minecraft), which cannot be had here.
package net.minecraft.world.item;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.component.DataComponentType;
import net.minecraft.core.component.DataComponents;
import net.minecraft.network.chat.Component;

/**
 * Has no count, unlike the game's stacks, which hold an item count.
 */
public class ItemStack {
    private final Item item;
    private final Map<DataComponentType<?>, Object> components = new HashMap<>();

    public ItemStack(Item item) {
        this.item = item;
        if (item.food != null) components.put(DataComponents.FOOD, item.food);
    }

    public Item getItem() { return item; }
    public Component getHoverName() { return Component.literal(item.name); }

    @SuppressWarnings("unchecked")
    public <T> T get(DataComponentType<T> type) { return (T) components.get(type); }

    public <T> void set(DataComponentType<T> type, T value) { components.put(type, value); }
}
