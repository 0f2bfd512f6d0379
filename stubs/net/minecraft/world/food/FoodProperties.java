// Stand-in for the game (Minecraft), which cannot be had here.
package net.minecraft.world.food;

/** Saturation is the amount eating gives. */
public record FoodProperties(float saturation) {
}
