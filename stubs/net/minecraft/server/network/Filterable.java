// Stand-in for the game (Minecraft), which cannot be had here.
package net.minecraft.server.network;

/** A text as written, with no filtered form. */
public record Filterable<T>(T raw) {
    public static <T> Filterable<T> passThrough(T value) { return new Filterable<>(value); }
}
