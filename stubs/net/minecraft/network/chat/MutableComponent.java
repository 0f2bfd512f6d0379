// Stand-in for the game (Minecraft), which cannot be had here.
package net.minecraft.network.chat;

import java.util.ArrayList;
import java.util.List;

public class MutableComponent implements Component {
    private final String text;
    private final List<Component> siblings = new ArrayList<>();
    private Style style = Style.EMPTY;

    MutableComponent(String text) { this.text = text; }

    public MutableComponent append(Component sibling) {
        siblings.add(sibling);
        return this;
    }

    public MutableComponent setStyle(Style style) {
        this.style = style;
        return this;
    }

    public Style getStyle() { return style; }
    public List<Component> getSiblings() { return siblings; }

    @Override
    public String getString() {
        StringBuilder all = new StringBuilder(text);
        for (Component sibling : siblings) all.append(sibling.getString());
        return all.toString();
    }
}
