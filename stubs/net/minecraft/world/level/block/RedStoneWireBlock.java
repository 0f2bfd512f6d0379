// Stand-in for the game (Minecraft), which cannot be had here.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.IntegerProperty;

public class RedStoneWireBlock extends Block {
    public static final IntegerProperty POWER = IntegerProperty.create("power", 0, 15);

    public RedStoneWireBlock(String name) { super(name, POWER); }

    @Override
    public int getSignal(BlockState state, Level level, BlockPos pos, Direction direction) {
        // The wire's power goes out every way; the game's wire sends none downward.
        return state.getValue(POWER);
    }
}
