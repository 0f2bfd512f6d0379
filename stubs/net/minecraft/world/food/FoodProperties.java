// Stand-in for the game (Minecraft), which cannot be had here.
package net.minecraft.world.food;

public record FoodProperties(int nutrition, float saturation) {
}
