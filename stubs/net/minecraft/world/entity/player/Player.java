// Stand-in for the game (Minecraft), which cannot be had here.
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class Player extends LivingEntity {
    /** The loader carries the persistent data's compound under this key over to the respawned player. */
    public static final String PERSISTED_NBT_TAG = "PlayerPersisted";
    public Vec3 lookAngle = new Vec3(0, 0, 1);
    public ItemStack mainHandItem = new ItemStack(Items.AIR);
    public boolean creative;
    public final FoodData foodData = new FoodData();
    public final Inventory inventory = new Inventory();
    public final List<ItemStack> dropped = new ArrayList<>();
    public final List<Component> messages = new ArrayList<>();

    public Player(Level level) {
        super(EntityType.PLAYER, level);
        health = maxHealth = 20;
    }

    public Vec3 getLookAngle() { return lookAngle; }
    public ItemStack getMainHandItem() { return mainHandItem; }
    public boolean isCreative() { return creative; }
    public FoodData getFoodData() { return foodData; }
    public Inventory getInventory() { return inventory; }
    /**
     * Only records the stack; the game spawns an item entity.
     */
    public void drop(ItemStack stack, boolean includeThrowerName) { dropped.add(stack); }
    public void sendSystemMessage(Component message) { messages.add(message); }

    public static class FoodData {
        public float saturation = 5;
        public float getSaturationLevel() { return saturation; }
    }

    public static class Inventory {
        public final ItemStack[] items = new ItemStack[36];

        /** Puts the stack in the first free slot; false when every slot is taken. */
        public boolean add(ItemStack stack) {
            // Never stacks onto a matching stack, unlike the game, which fills partial stacks of
            // the same item before taking a free slot.
            for (int i = 0; i < items.length; i++) {
                if (items[i] == null) {
                    items[i] = stack;
                    return true;
                }
            }
            return false;
        }
    }
}
