// Stand-in for the game (Minecraft), which cannot be had here.
package net.minecraft.server;

import java.util.List;

import net.minecraft.server.level.ServerLevel;

/** The integrated server of a singleplayer game, with its levels. */
public class MinecraftServer {
    private final List<ServerLevel> levels;

    public MinecraftServer(ServerLevel... levels) { this.levels = List.of(levels); }

    public ServerLevel getLevel(String dimension) {
        for (ServerLevel level : levels) {
            if (level.dimension().equals(dimension)) return level;
        }
        return null;
    }
}
