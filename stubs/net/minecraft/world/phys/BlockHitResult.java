// Stand-in for the game (Minecraft), which cannot be had here.
package net.minecraft.world.phys;

import net.minecraft.core.BlockPos;

/** The block under the crosshair. */
public class BlockHitResult extends HitResult {
    private final BlockPos pos;

    public BlockHitResult(BlockPos pos) { this.pos = pos; }

    public BlockPos getBlockPos() { return pos; }
    @Override public Type getType() { return Type.BLOCK; }
}
