// Stand-in for the game (Minecraft), which cannot be had here.
package net.minecraft.world.entity;

import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.level.Level;

public class TamableAnimal extends Animal {
    public boolean tame;

    public TamableAnimal(EntityType<?> type, Level level) { super(type, level); }

    public boolean isTame() { return tame; }
}
