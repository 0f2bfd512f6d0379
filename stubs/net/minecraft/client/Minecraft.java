// Stand-in for the game (Minecraft), which cannot be had here.
package net.minecraft.client;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.HitResult;

public class Minecraft {
    private static Minecraft instance;

    public LocalPlayer player;
    public Level level;
    public HitResult hitResult;
    public Entity crosshairPickEntity;
    public Screen screen;
    /** The integrated server; null in multiplayer. */
    public MinecraftServer singleplayerServer;
    public final Options options = new Options();
    public final Font font = new Font();
    public final DebugOverlay debugOverlay = new DebugOverlay();
    public final Window window = new Window();
    private final RenderBuffers renderBuffers = new RenderBuffers();

    /** As in the game, the newest client is the instance. */
    public Minecraft() { instance = this; }

    public static Minecraft getInstance() { return instance; }

    public DebugOverlay getDebugOverlay() { return debugOverlay; }
    public Window getWindow() { return window; }
    public RenderBuffers renderBuffers() { return renderBuffers; }
    public boolean hasSingleplayerServer() { return singleplayerServer != null; }
    public MinecraftServer getSingleplayerServer() { return singleplayerServer; }

    /**
     * Unlike the game, which first calls removed() on the old screen, this stub only stores and
     * initialises the new one.
     */
    public void setScreen(Screen screen) {
        this.screen = screen;
        if (screen != null) screen.init(this, window.getGuiScaledWidth(), window.getGuiScaledHeight());
    }

    public static class Options { public boolean hideGui; }

    public static class DebugOverlay {
        public boolean shown;
        public boolean showDebugScreen() { return shown; }
    }

    public static class Window {
        /**
         * The size is fixed at 427 by 240 here; in the game the scaled size follows the window and
         * GUI scale.
         */
        public int width = 427, height = 240;
        public int getGuiScaledWidth() { return width; }
        public int getGuiScaledHeight() { return height; }
    }

    public static class RenderBuffers {
        private final MultiBufferSource.BufferSource bufferSource = new MultiBufferSource.BufferSource();
        public MultiBufferSource.BufferSource bufferSource() { return bufferSource; }
    }
}
