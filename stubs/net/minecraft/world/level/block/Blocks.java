// Stand-in for the game (Minecraft), which cannot be had here.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Registers only six blocks, unlike the game's Blocks, which holds every vanilla block.
 */
public class Blocks {
    public static final Block AIR = BuiltInRegistries.BLOCK.register("air", new Block("Air"));
    public static final Block STONE = BuiltInRegistries.BLOCK.register("stone", new Block("Stone"));
    public static final Block WHEAT = BuiltInRegistries.BLOCK.register("wheat", new CropBlock("Wheat Crops"));
    public static final Block BEETROOTS = BuiltInRegistries.BLOCK.register("beetroots", new BeetrootBlock("Beetroots"));
    public static final Block REDSTONE_WIRE = BuiltInRegistries.BLOCK.register("redstone_wire", new RedStoneWireBlock("Redstone Wire"));
    /** Sends full power every way. */
    public static final Block REDSTONE_BLOCK = BuiltInRegistries.BLOCK.register("redstone_block", new Block("Block of Redstone") {
        @Override
        public int getSignal(BlockState state, Level level, BlockPos pos, Direction direction) { return 15; }
    });
}
