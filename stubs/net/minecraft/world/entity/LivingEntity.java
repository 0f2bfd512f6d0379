// Stand-in for the game (Minecraft), which cannot be had here.
package net.minecraft.world.entity;

import net.minecraft.world.level.Level;

public class LivingEntity extends Entity {
    public float health = 10, maxHealth = 10;
    public int armor;

    public LivingEntity(EntityType<?> type, Level level) { super(type, level); }

    public float getHealth() { return health; }
    public float getMaxHealth() { return maxHealth; }
    public int getArmorValue() { return armor; }
    @Override public boolean isAlive() { return health > 0; }
}
