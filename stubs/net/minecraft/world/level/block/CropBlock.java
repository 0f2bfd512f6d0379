// Stand-in for the game (Minecraft), which cannot be had here.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.properties.IntegerProperty;

public class CropBlock extends Block {
    public static final IntegerProperty AGE = IntegerProperty.create("age", 0, 7);

    public CropBlock(String name) { super(name, AGE); }

    public int getMaxAge() { return 7; }
}
