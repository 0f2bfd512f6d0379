// Stand-in for the game (Minecraft), which cannot be had here.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.properties.IntegerProperty;

/** A crop with its own age, 0 to 3. */
public class BeetrootBlock extends CropBlock {
    public static final IntegerProperty AGE = IntegerProperty.create("age", 0, 3);

    public BeetrootBlock(String name) { super(name, AGE); }

    @Override
    protected IntegerProperty getAgeProperty() { return AGE; }

    @Override
    public int getMaxAge() { return 3; }
}
