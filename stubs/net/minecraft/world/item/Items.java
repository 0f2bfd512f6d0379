// Stand-in for the game (Minecraft), which cannot be had here.
package net.minecraft.world.item;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.food.FoodProperties;

public class Items {
    public static final Item AIR = register("air", "Air", null);
    public static final Item SUGAR = register("sugar", "Sugar", null);
    public static final Item WHEAT = register("wheat", "Wheat", null);
    public static final Item APPLE = register("apple", "Apple", new FoodProperties(2.4F));
    /**
     * No food properties here, unlike the game, where golden carrots and both golden apples are
     * foods.
     */
    public static final Item GOLDEN_CARROT = register("golden_carrot", "Golden Carrot", null);
    public static final Item GOLDEN_APPLE = register("golden_apple", "Golden Apple", null);
    public static final Item ENCHANTED_GOLDEN_APPLE = register("enchanted_golden_apple", "Enchanted Golden Apple", null);
    public static final Item HAY_BLOCK = register("hay_block", "Hay Bale", null);
    public static final Item BONE = register("bone", "Bone", null);
    public static final Item WRITTEN_BOOK = register("written_book", "Written Book", null);

    private static Item register(String id, String name, FoodProperties food) {
        return BuiltInRegistries.ITEM.register(id, new Item(name, food));
    }
}
