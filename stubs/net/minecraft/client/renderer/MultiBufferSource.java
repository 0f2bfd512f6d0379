// Stand-in for the game (Minecraft), which cannot be had here.
package net.minecraft.client.renderer;

import java.util.ArrayList;
import java.util.List;

public interface MultiBufferSource {
    /** Holds what was drawn, as text lines, until the host reads and clears them. */
    class BufferSource implements MultiBufferSource {
        public final List<Drawn> drawn = new ArrayList<>();
    }

    /** One draw: a text, or an item by its name. */
    record Drawn(String text, int x, int y, int colour, boolean item) {
        @Override
        public String toString() {
            return (item ? "[item] " : "") + text + " @ " + x + "," + y + String.format(" #%08X", colour);
        }
    }
}
