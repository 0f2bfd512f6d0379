// Stand-in for the game (Minecraft), which cannot be had here.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.IntegerProperty;

public class CropBlock extends Block {
    public static final IntegerProperty AGE = IntegerProperty.create("age", 0, 7);

    public CropBlock(String name) { this(name, AGE); }

    /** A crop whose states carry its own age property in place of AGE. */
    protected CropBlock(String name, IntegerProperty age) { super(name, age); }

    protected IntegerProperty getAgeProperty() { return AGE; }

    public int getAge(BlockState state) { return state.getValue(getAgeProperty()); }

    public int getMaxAge() { return 7; }
}
