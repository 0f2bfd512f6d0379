// Stand-in for the game (Minecraft), which cannot be had here.
package net.minecraft.world.entity.animal;

import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class Animal extends AgeableMob {
    public boolean inLove;

    public Animal(EntityType<?> type, Level level) { super(type, level); }

    public boolean isInLove() { return inLove; }
    /**
     * Foods come from the type's list, not animal-class rules.
     */
    public boolean isFood(ItemStack stack) { return getType().foods.contains(stack.getItem()); }
}
