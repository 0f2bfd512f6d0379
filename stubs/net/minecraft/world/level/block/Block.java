// Stand-in for the game (Minecraft), which cannot be had here.
package net.minecraft.world.level.block;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.Property;

public class Block {
    private final String name;
    private final BlockState defaultState;

    /** A block whose states carry these properties, each at its default value. */
    public Block(String name, Property<?>... properties) {
        this.name = name;
        Map<Property<?>, Comparable<?>> values = new HashMap<>();
        for (Property<?> property : properties) values.put(property, property.getDefaultValue());
        this.defaultState = new BlockState(this, values);
    }

    public MutableComponent getName() { return Component.literal(name); }
    public BlockState defaultBlockState() { return defaultState; }

    /** Plain blocks send no signal. */
    public int getSignal(BlockState state, Level level, BlockPos pos, Direction direction) { return 0; }
}
