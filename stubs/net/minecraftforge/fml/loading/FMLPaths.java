// Stand-in for the mod loader (Forge), which cannot be had here.
package net.minecraftforge.fml.loading;

import java.nio.file.Path;

public enum FMLPaths {
    GAMEDIR, CONFIGDIR;

    private static Path gameDir = Path.of("").toAbsolutePath();

    /** Set by the host; the working directory unless set. */
    public static void setGameDir(Path dir) { gameDir = dir; }

    public Path get() { return this == GAMEDIR ? gameDir : gameDir.resolve("config"); }
}
