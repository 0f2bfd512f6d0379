/*
 * Checks the settings screen as Forge's Mods list opens it, through the factory that
 * ConfigRegistrar registers, with the list as parent. Tests click buttons by label, type into the
 * edit boxes in order and read applestats.json back through SettingsManager.
 */
package com.example.applestats;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.net.URI;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import net.minecraft.Util;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.renderer.MultiBufferSource.Drawn;
import net.minecraft.network.chat.Component;
import net.minecraftforge.client.ConfigScreenHandler;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class SettingsScreenTest {
    @TempDir
    Path gameDir;
    TestGame game;
    final Screen modsList = new Screen(Component.literal("Mods"));

    /** Opens the settings screen as Forge's Mods list does, through the registered factory. */
    @BeforeEach
    void openFromTheModsList() {
        game = new TestGame(gameDir);
        game.mc.setScreen(modsList);
        // The Mods list is shown first, so the tests can check that leaving returns to that same
        // object.
        game.mc.setScreen(ConfigScreenHandler.getScreenFactory().orElseThrow().apply(game.mc, modsList));
        assertInstanceOf(ApplestatConfigScreen.class, game.mc.screen);
    }

    private List<EditBox> boxes() {
        return game.mc.screen.children().stream().filter(EditBox.class::isInstance).map(EditBox.class::cast).toList();
    }

    private String settingsFile() throws Exception {
        return Files.readString(game.configDir.resolve("applestats.json"));
    }

    @Test
    void saveAndApplyStoresTogglesAndPositions() {
        game.click("§aCoordinates");
        List<EditBox> boxes = boxes();
        boxes.get(0).setValue("12");
        // The boxes run coordsX, coordsY, directionX, directionY; "d", "junk" and a blank each
        // store -1, while "12" is kept.
        boxes.get(1).setValue("d");
        boxes.get(2).setValue("junk");
        boxes.get(3).setValue(" ");
        game.click("Save & Apply");
        assertSame(modsList, game.mc.screen);

        // Reloading from disk proves that Save & Apply wrote the file, not just the settings in
        // memory.
        SettingsManager.loadSettings();
        ApplestatSettings s = SettingsManager.getSettings();
        assertFalse(s.showCoordinates);
        assertTrue(s.showDirection);
        assertArrayEquals(new int[] {12, -1, -1, -1}, new int[] {s.coordsX, s.coordsY, s.directionX, s.directionY});
    }

    @Test
    void cancelAndEscLeaveTheFileAndReturnToTheModsList() throws Exception {
        String before = settingsFile();
        // The file exists before any save because loadSettings writes the defaults when it finds
        // none.
        assertTrue(before.contains("\"showFoodAsText\": false"));
        game.click("§aCoordinates");
        game.click("Cancel");
        assertSame(modsList, game.mc.screen);
        // Cancel returns to the parent without writing, even after a toggle was clicked.
        assertEquals(before, settingsFile());

        // The screen is opened again, because Cancel left the Mods list showing; Escape must
        // return to it too.
        openFromTheModsList();
        game.mc.screen.keyPressed(Screen.KEY_ESCAPE, 0, 0);
        assertSame(modsList, game.mc.screen);
    }

    @Test
    void theTitleHeadersAndNotesStayOverTheBackground() {
        List<Drawn> drawn = game.mc.renderBuffers().bufferSource().drawn;
        drawn.clear();
        game.mc.screen.render(new GuiGraphics(game.mc, game.mc.renderBuffers().bufferSource()), 0, 0, 0);
        List<String> texts = drawn.stream().map(Drawn::text).toList();
        assertTrue(texts.containsAll(List.of("Apple Stat Settings", "General", "HUD Elements", "§b§nhttps://www.author-projects.example/projects", "Save & Apply")), texts.toString());
    }

    @Test
    void onlyAClickOnTheLinkOpensIt() {
        List<URI> opened = Util.getPlatform().opened;
        opened.clear();
        Screen screen = game.mc.screen;
        // With the window 240 high, both clicks land at y 222: one at x 5 opens nothing, while one
        // at the middle opens the address.
        screen.mouseClicked(5, screen.height - 43 + 25, 0);
        assertTrue(opened.isEmpty());
        screen.mouseClicked(screen.width / 2.0, screen.height - 43 + 25, 0);
        assertEquals(List.of(URI.create("https://www.author-projects.example/projects")), opened);
    }

    @Test
    void resetPosFillsTheDefaultPositions() {
        boxes().get(0).setValue("99");
        game.click("Reset Pos");
        // Positions come in x, y pairs: the typed 99 goes back to 6, and four boxes reset to "d",
        // which saves as -1.
        assertEquals(List.of("6", "6", "6", "18", "d", "d", "d", "d", "6", "36", "6", "54", "6", "72", "6", "90"),
                boxes().stream().map(EditBox::getValue).toList());
    }

    @Test
    void anUnreadableFileLeavesTheDefaults() throws Exception {
        game.config("applestats.json", "{\"coordsX\": 40, \"showCoordinates\": ");
        // The truncated JSON fails to parse, so the defaults stay (coordsX -1, showCoordinates
        // true) and the file is not rewritten, because only a missing file is written.
        assertEquals(-1, SettingsManager.getSettings().coordsX);
        assertTrue(SettingsManager.getSettings().showCoordinates);
        assertEquals("{\"coordsX\": 40, \"showCoordinates\": ", settingsFile());
    }
}
