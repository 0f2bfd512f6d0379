package com.example.applestats;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.MultiBufferSource.Drawn;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.loading.FMLPaths;

/** The game's part in the tests: a client with a level and a player, the mod set up in it. */
class TestGame {
    final Minecraft mc = new Minecraft();
    final Level level = new Level(true, "minecraft:overworld");
    final LocalPlayer player = new LocalPlayer(level);
    final Path configDir;

    TestGame(Path gameDir) {
        FMLPaths.setGameDir(gameDir);
        configDir = FMLPaths.CONFIGDIR.get();
        mc.level = level;
        mc.player = player;
        setUp();
    }

    void setUp() {
        OverlayHandler.ModBusEvents.onClientSetup(new FMLClientSetupEvent());
    }

    /** Writes a file into the config folder and sets the mod up again, as a restart would. */
    void config(String name, String json) {
        try {
            Files.createDirectories(configDir);
            Files.writeString(configDir.resolve(name), json);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        setUp();
    }

    <T extends Entity> T add(T entity) {
        entity.level().addFreshEntity(entity);
        return entity;
    }

    void lookAt(Entity entity) {
        mc.crosshairPickEntity = add(entity);
    }

    void lookAt(BlockPos pos, BlockState state) {
        level.setBlock(pos, state);
        mc.hitResult = new BlockHitResult(pos);
    }

    /** Fires one render tick at the given phase and returns what it drew. */
    List<Drawn> frame(TickEvent.Phase phase) {
        List<Drawn> drawn = mc.renderBuffers().bufferSource().drawn;
        drawn.clear();
        OverlayHandler.ForgeBusEvents.onRenderTick(new TickEvent.RenderTickEvent(phase));
        return new ArrayList<>(drawn);
    }

    List<String> frameTexts() {
        return frame(TickEvent.Phase.END).stream().map(Drawn::text).toList();
    }

    /** Asserts that a frame draws that text at that place. */
    void assertDrawnAt(String text, int x, int y) {
        Drawn drawn = frame(TickEvent.Phase.END).stream().filter(d -> d.text().equals(text)).findFirst().orElseThrow(() -> new AssertionError(text + " not drawn"));
        assertEquals(List.of(x, y), List.of(drawn.x(), drawn.y()), text);
    }

    /** Clicks the middle of the open screen's button with that label. */
    void click(String label) {
        for (AbstractWidget widget : mc.screen.children()) {
            if (widget instanceof Button button && button.getMessage().getString().equals(label)) {
                mc.screen.mouseClicked(widget.x + widget.width / 2.0, widget.y + widget.height / 2.0, 0);
                return;
            }
        }
        throw new AssertionError("no button " + label);
    }
}
