// Stand-in for the game (Minecraft), which cannot be had here.
package net.minecraft.client.gui;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;

public class GuiGraphics {
    private final MultiBufferSource.BufferSource bufferSource;
    private final PoseStack pose = new PoseStack();
    private final Font font;

    public GuiGraphics(Minecraft minecraft, MultiBufferSource.BufferSource bufferSource) {
        this.bufferSource = bufferSource;
        this.font = minecraft.font;
    }

    public PoseStack pose() { return pose; }

    public int drawString(Font font, String text, int x, int y, int colour, boolean shadow) {
        // The shadow flag is ignored, unlike the game, which draws a drop shadow when it is true.
        bufferSource.drawn.add(new MultiBufferSource.Drawn(text, x, y, colour, false));
        return x + font.width(text);
    }

    public void drawCenteredString(Font font, Component text, int x, int y, int colour) {
        drawString(font, text.getString(), x - font.width(text.getString()) / 2, y, colour, true);
    }

    /** An opaque fill hides the text drawn under it before; a 9 pixel line is taken for each. */
    public void fill(int x1, int y1, int x2, int y2, int colour) {
        if (colour >>> 24 != 0xFF) return;
        bufferSource.drawn.removeIf(d -> d.x() < x2 && d.x() + font.width(d.text()) > x1 && d.y() < y2 && d.y() + 9 > y1);
    }

    public void renderItem(ItemStack stack, int x, int y) {
        bufferSource.drawn.add(new MultiBufferSource.Drawn(stack.getHoverName().getString(), x, y, 0, true));
    }

    /**
     * Does nothing here, unlike the game, where it draws the batched buffers.
     */
    public void flush() { }
}
