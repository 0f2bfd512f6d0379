// Stand-in for the game (Minecraft), which cannot be had here.
package net.minecraft.client.gui;

public class Font {
    /** 6 pixels a character; a § formatting code and the character after it take none. */
    public int width(String text) {
        int width = 0;
        for (int i = 0; i < text.length(); i++) {
            if (text.charAt(i) == '§') i++;
            else width += 6;
        }
        return width;
    }
}
