// Stand-in for the game (Minecraft), which cannot be had here.
package net.minecraft.network.chat;

public record ClickEvent(Action action, String value) {
    public enum Action { OPEN_URL }
}
