/*
 * Checks that the two optional JSON files in the config folder change the HUD. Each test writes a
 * file through TestGame.config, which sets the mod up again, then aims at a block and reads one
 * frame.
 */
package com.example.applestats;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.CropBlock;
import net.minecraft.world.level.block.RedStoneWireBlock;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ConfigFilesTest {
    /**
     * A fresh game folder for each test keeps one test's config files out of the next.
     */
    @TempDir
    Path gameDir;
    TestGame game;
    final BlockPos pos = new BlockPos(0, 64, 0);

    @BeforeEach
    void start() {
        game = new TestGame(gameDir);
    }

    @Test
    void blockTooltipIsTheConfiguredTextElseTheName() {
        game.config("applestats-block-tooltips.json", "{\"minecraft:stone\": \"Plain rock\"}");
        game.lookAt(pos, Blocks.STONE.defaultBlockState());
        game.assertDrawnAt("Block: Plain rock", 6, 36);
        // Wheat has no entry in the file, so getTooltip falls back to the block's own name.
        game.lookAt(pos, Blocks.WHEAT.defaultBlockState().setValue(CropBlock.AGE, 3));
        assertTrue(game.frameTexts().contains("Block: Wheat Crops"));
    }

    @Test
    void redstoneRuleShowsThePropertyAheadOfTheBuiltInLines() {
        game.config("applestats-redstone-rules.json", "{\"minecraft:redstone_wire\": {\"label\": \"Signal\", \"property\": \"power\"},"
                + " \"minecraft:redstone_block\": {\"label\": \"Charge\", \"property\": \"power\"}}");
        game.lookAt(pos, Blocks.REDSTONE_WIRE.defaultBlockState().setValue(RedStoneWireBlock.POWER, 7));
        assertTrue(game.frameTexts().contains("Signal: 7"));
        // The redstone block's rule names a power property its state lacks, so getRuleDisplay
        // returns null and the built-in Source line is still drawn.
        game.lookAt(pos, Blocks.REDSTONE_BLOCK.defaultBlockState());
        assertTrue(game.frameTexts().contains("Source: 15"));
    }
}
