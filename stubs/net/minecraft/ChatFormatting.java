// Stand-in for the game (Minecraft), which cannot be had here.
package net.minecraft;

public enum ChatFormatting { BLUE }
