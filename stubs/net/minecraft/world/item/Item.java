// Stand-in for the game (Minecraft), which cannot be had here.
package net.minecraft.world.item;

import net.minecraft.world.food.FoodProperties;

public class Item {
    final String name;
    final FoodProperties food;

    public Item(String name, FoodProperties food) {
        this.name = name;
        this.food = food;
    }
}
