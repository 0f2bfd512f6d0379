// Stand-in for the game (Minecraft), which cannot be had here.
package net.minecraft.world.entity;

import net.minecraft.world.level.Level;

public class AgeableMob extends LivingEntity {
    /** Ticks: below 0 a baby growing up, above 0 an adult's breeding cooldown. */
    public int age;

    public AgeableMob(EntityType<?> type, Level level) { super(type, level); }

    public int getAge() { return age; }
    public boolean isBaby() { return age < 0; }
}
