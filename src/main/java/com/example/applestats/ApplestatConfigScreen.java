/*
 * Settings screen that lets the player switch eleven features on or off and set X/Y positions for
 * the first eight. init reloads settings through SettingsManager and copies them into a local
 * toggle array and text boxes, and the widgets edit only those copies. "Save & Apply" writes them
 * back into the settings object, saves and returns to the parent screen, while Cancel and Escape
 * return without writing. render draws the backdrop, the column headers and a three-line note at
 * the bottom, and mouseClicked opens a web page when the last note line is clicked.
 */
package com.example.applestats;

import java.net.URI;

import net.minecraft.Util;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

public class ApplestatConfigScreen extends Screen {

    private final Screen parent;
    /**
     * Indices 0–7 are HUD elements with positions and share their index with editBoxesX and
     * editBoxesY; indices 8–10 are toggles only. labels, toggleStates, init and saveSettings must
     * all keep this same order.
     */
    private static final int TOTAL_ITEMS = 11;
    private final Button[] toggleButtons = new Button[TOTAL_ITEMS];
    private final boolean[] toggleStates = new boolean[TOTAL_ITEMS];
    /**
     * Sized for the eight positioned elements only; toggles 8–10 have no boxes.
     */
    private final EditBox[] editBoxesX = new EditBox[8];
    private final EditBox[] editBoxesY = new EditBox[8];

    private final String[] labels = {
            "Coordinates", "Direction", "Saturation", "Food Saturation",
            "Block Tooltip", "Entity Info", "Redstone", "Crop Growth",
            "Horse Stats By Name", "Death Book", "Mob Health By Name"
    };

    public ApplestatConfigScreen(Screen parent) {
        super(Component.literal("Apple Stat Settings"));
        this.parent = parent;
    }

    @Override
    protected void init() {
        super.init();
        SettingsManager.loadSettings();
        ApplestatSettings s = SettingsManager.getSettings();

        int centerX = this.width / 2;
        int startY = 20;
        int spacing = 20;

        // Load state arrays from settings
        toggleStates[0]=s.showCoordinates; toggleStates[1]=s.showDirection; toggleStates[2]=s.showSaturation;
        toggleStates[3]=s.showFoodSaturation; toggleStates[4]=s.showBlockTooltip; toggleStates[5]=s.showEntityInfo;
        toggleStates[6]=s.showRedstone; toggleStates[7]=s.showCropGrowth; toggleStates[8]=s.showHorseStats;
        toggleStates[9]=s.deathBook; toggleStates[10]=s.showHealthByName;

        int[] valsX = {s.coordsX, s.directionX, s.saturationX, s.foodSatX, s.tooltipX, s.entityInfoX, s.redstoneX, s.cropGrowthX};
        int[] valsY = {s.coordsY, s.directionY, s.saturationY, s.foodSatY, s.tooltipY, s.entityInfoY, s.redstoneY, s.cropGrowthY};

        for (int i = 0; i < TOTAL_ITEMS; i++) {
            // Items 0–7 sit in the centre column with X/Y boxes, and items 8–10 restart at row 0
            // in a column 120 pixels further left: item 9 lands at y = 20 + 1*20 = 40, x = centerX
            // - 185.
            boolean hasXY = (i < 8);
            int row = hasXY ? i : i - 8;
            int yPos = startY + (row * spacing);
            int btnX = hasXY ? centerX - 65 : centerX - 185;
            int btnWidth = 110;

            // Copying i into an effectively final local lets the lambda capture this button's own
            // index.
            int index = i;
            toggleButtons[i] = Button.builder(
                            Component.literal(getStatusText(labels[i], toggleStates[index])),
                            (b) -> {
                                // A click changes only the local array and the button text;
                                // nothing reaches the settings until Save & Apply.
                                toggleStates[index] = !toggleStates[index];
                                b.setMessage(Component.literal(getStatusText(labels[index], toggleStates[index])));
                            })
                    .bounds(btnX, yPos, btnWidth, 18).build();
            addRenderableWidget(toggleButtons[i]);

            if (hasXY) {
                editBoxesX[i] = createEditBox(centerX + 50, yPos, valsX[i]);
                editBoxesY[i] = createEditBox(centerX + 90, yPos, valsY[i]);
            }
        }

        // Puts the action buttons 5 pixels below the eight rows: 20 + 8*20 + 5 = 185.
        int buttonY = startY + (spacing * 8) + 5;

        addRenderableWidget(Button.builder(Component.literal("Save & Apply"), (b) -> {
            saveSettings();
            minecraft.setScreen(parent);
        }).bounds(centerX - 155, buttonY, 100, 20).build());

        addRenderableWidget(Button.builder(Component.literal("Cancel"), (b) ->
                minecraft.setScreen(parent)).bounds(centerX - 50, buttonY, 100, 20).build());

        addRenderableWidget(Button.builder(Component.literal("Reset Pos"), (b) ->
                resetToDefaultPositions()).bounds(centerX + 55, buttonY, 100, 20).build());
    }

    private String getStatusText(String name, boolean state) {
        // §a and §c are Minecraft formatting codes for green (on) and red (off).
        return (state ? "§a" : "§c") + name;
    }

    private EditBox createEditBox(int x, int y, int value) {
        EditBox box = new EditBox(this.font, x, y, 35, 18, Component.empty());
        // -1 means the element's default position and is shown as "d"; parsePos turns "d" back
        // into -1.
        box.setValue(value == -1 ? "d" : String.valueOf(value));
        addRenderableWidget(box);
        return box;
    }

    private void saveSettings() {
        ApplestatSettings s = SettingsManager.getSettings();
        s.showCoordinates = toggleStates[0]; s.showDirection = toggleStates[1]; s.showSaturation = toggleStates[2];
        s.showFoodSaturation = toggleStates[3]; s.showBlockTooltip = toggleStates[4]; s.showEntityInfo = toggleStates[5];
        s.showRedstone = toggleStates[6]; s.showCropGrowth = toggleStates[7]; s.showHorseStats = toggleStates[8];
        s.deathBook = toggleStates[9];

        s.showHealthByName = toggleStates[10];

        s.coordsX = parsePos(editBoxesX[0].getValue()); s.coordsY = parsePos(editBoxesY[0].getValue());
        s.directionX = parsePos(editBoxesX[1].getValue()); s.directionY = parsePos(editBoxesY[1].getValue());
        s.saturationX = parsePos(editBoxesX[2].getValue()); s.saturationY = parsePos(editBoxesY[2].getValue());
        s.foodSatX = parsePos(editBoxesX[3].getValue()); s.foodSatY = parsePos(editBoxesY[3].getValue());
        s.tooltipX = parsePos(editBoxesX[4].getValue()); s.tooltipY = parsePos(editBoxesY[4].getValue());
        s.entityInfoX = parsePos(editBoxesX[5].getValue()); s.entityInfoY = parsePos(editBoxesY[5].getValue());
        s.redstoneX = parsePos(editBoxesX[6].getValue()); s.redstoneY = parsePos(editBoxesY[6].getValue());
        s.cropGrowthX = parsePos(editBoxesX[7].getValue()); s.cropGrowthY = parsePos(editBoxesY[7].getValue());
        SettingsManager.saveSettings();
    }

    private int parsePos(String input) {
        // Blank input, "d" or "default" in any case, and text that is not a number all map to -1;
        // "12" gives 12.
        if (input == null || input.trim().isEmpty()) return -1;
        String trimmed = input.trim();
        if (trimmed.equalsIgnoreCase("d") || trimmed.equalsIgnoreCase("default")) return -1;
        try { return Integer.parseInt(trimmed); } catch (NumberFormatException e) { return -1; }
    }

    private void resetToDefaultPositions() {
        // Only the text boxes change, so the defaults reach the settings only if Save & Apply is
        // pressed afterwards; the "d" entries leave saturation and food saturation on their
        // default position.
        String[] defX = {"6", "6", "d", "d", "6", "6", "6", "6"};
        String[] defY = {"6", "18", "d", "d", "36", "54", "72", "90"};
        for(int i=0; i<8; i++) { editBoxesX[i].setValue(defX[i]); editBoxesY[i].setValue(defY[i]); }
    }

    /**
     * Left empty: render draws the background itself, before its text, so super.render must not
     * draw it again over that text.
     */
    @Override
    public void renderBackground(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) { }

    @Override
    public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
        // Calls the superclass background directly because this class's override is empty, then
        // darkens the screen with black at 0xCC, about 80% opacity.
        super.renderBackground(guiGraphics, mouseX, mouseY, partialTick);
        guiGraphics.fill(0, 0, this.width, this.height, 0xCC000000);
        guiGraphics.drawCenteredString(this.font, this.title, this.width / 2, 5, 0xFFFFFF);

        int centerX = this.width / 2;
        int headerY = 10;
        guiGraphics.drawString(this.font, "General", centerX - 185, headerY, 0xAAAAAA, false);
        guiGraphics.drawString(this.font, "HUD Elements", centerX - 65, headerY, 0xAAAAAA, false);
        guiGraphics.drawString(this.font, "X", centerX + 64, headerY, 0x888888, false);
        guiGraphics.drawString(this.font, "Y", centerX + 104, headerY, 0x888888, false);

        // The note lines sit 43, 32 and 21 pixels above the bottom edge; mouseClicked uses the
        // same offset for the third line.
        int noteY = this.height - 43;
        String noteLine1 = "§7Working on v1.4.x right here in the hospital through severe post-op pain...";
        guiGraphics.drawCenteredString(this.font, Component.literal(noteLine1), centerX, noteY, 0xFFFFFF);
        String noteLine2 = "§7A quick follow on my page would mean the world and give me so much strength right now.";
        guiGraphics.drawCenteredString(this.font, Component.literal(noteLine2), centerX, noteY + 11, 0xFFFFFF);

        // Make the visual text bright cyan to look like a link
        String noteLine3 = "§b§nhttps://www.author-projects.example/projects";
        guiGraphics.drawCenteredString(this.font, Component.literal(noteLine3), centerX, noteY + 22, 0xFFFFFF);

        // Drawn last, so the widgets appear on top of the backdrop and the text.
        super.render(guiGraphics, mouseX, mouseY, partialTick);
    }

    @Override
    public boolean mouseClicked(double mouseX, double mouseY, int button) {
        int centerX = this.width / 2;
        // Must stay in step with noteY + 22 in render; the hit box is the URL's text width,
        // centred on the screen, and 10 pixels tall.
        int urlY = this.height - 43 + 22; // The exact Y coordinate of our clickable text

        String url = "https://www.author-projects.example/projects";
        int textWidth = this.font.width(url);

        // Check if the user clicked anywhere on that text line
        if (mouseX >= centerX - textWidth / 2.0 && mouseX <= centerX + textWidth / 2.0 &&
                mouseY >= urlY && mouseY <= urlY + 10) {

            if (this.minecraft != null) {
                try {
                    // A failure to build the URI or to open it is ignored.
                    Util.getPlatform().openUri(new URI(url));
                } catch (Exception ignored) {
                }
            }
            // The click is consumed even when no page opens, so widgets under that line never
            // receive it.
            return true;
        }

        return super.mouseClicked(mouseX, mouseY, button);
    }

    /**
     * Escape returns to the parent without saving, the same as Cancel.
     */
    @Override public void onClose() { if (this.minecraft != null) this.minecraft.setScreen(this.parent); }
    /**
     * Not pausing lets a singleplayer world keep running behind the screen.
     */
    @Override public boolean isPauseScreen() { return false; }
}
