// Stand-in for the game (Minecraft), which cannot be had here.
package net.minecraft.world.entity;

import java.util.List;

import net.minecraft.world.item.Item;

/** A kind of entity: its name and the foods it eats, as the host gives them. */
public class EntityType<T extends Entity> {
    public static final EntityType<Entity> PLAYER = new EntityType<>("Player");

    final String name;
    public final List<Item> foods;

    public EntityType(String name, Item... foods) {
        this.name = name;
        this.foods = List.of(foods);
    }
}
