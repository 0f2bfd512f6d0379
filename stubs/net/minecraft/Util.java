// Stand-in for the game (Minecraft), which cannot be had here.
package net.minecraft;

import java.net.URI;
import java.util.ArrayList;
import java.util.List;

public class Util {
    private static final OS PLATFORM = new OS();

    public static OS getPlatform() { return PLATFORM; }

    /** There is no browser here: the platform records each address it is asked to open. */
    public static class OS {
        public final List<URI> opened = new ArrayList<>();

        public void openUri(URI uri) { opened.add(uri); }
    }
}
