// Stand-in for the game (Minecraft), which cannot be had here.
package net.minecraft.world.level.block.state.properties;

/** A named property of a block state, such as a crop's age. */
public class Property<T extends Comparable<T>> {
    private final String name;
    private final T defaultValue;

    protected Property(String name, T defaultValue) {
        this.name = name;
        this.defaultValue = defaultValue;
    }

    public String getName() { return name; }
    public T getDefaultValue() { return defaultValue; }
}
