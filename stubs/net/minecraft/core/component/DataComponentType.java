// Stand-in for the game (Minecraft), which cannot be had here.
package net.minecraft.core.component;

/** The key of one kind of data an item stack carries. */
public final class DataComponentType<T> {
}
