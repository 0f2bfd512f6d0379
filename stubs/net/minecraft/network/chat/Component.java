// Stand-in for the game (Minecraft), which cannot be had here.
package net.minecraft.network.chat;

public interface Component {
    /** The plain text of this component and of those appended to it. */
    String getString();

    static MutableComponent literal(String text) { return new MutableComponent(text); }

    static MutableComponent empty() { return new MutableComponent(""); }
}
