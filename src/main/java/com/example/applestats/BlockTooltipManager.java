package com.example.applestats;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.io.Reader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Map;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.fml.loading.FMLPaths;

/**
 * Custom tooltip texts from applestats-block-tooltips.json in Forge's config folder: a JSON object
 * from block id ("minecraft:stone") to text.
 */
public class BlockTooltipManager {
    private static Map<String, String> tooltips = Map.of();

    /** A missing or unreadable file means no custom texts. */
    public static void loadConfig() {
        Path file = FMLPaths.CONFIGDIR.get().resolve("applestats-block-tooltips.json");
        tooltips = Map.of();
        if (!Files.exists(file)) return;
        try (Reader reader = Files.newBufferedReader(file)) {
            Map<String, String> read = new Gson().fromJson(reader, new TypeToken<Map<String, String>>() { }.getType());
            if (read != null) tooltips = read;
        } catch (IOException | JsonParseException e) {
            System.err.println("[applestats] Could not read " + file + ": " + e);
        }
    }

    /** The text configured for the block's id, else the block's own name. */
    public static String getTooltip(BlockState state) {
        Block block = state.getBlock();
        String text = tooltips.get(BuiltInRegistries.BLOCK.getKey(block).toString());
        return text != null ? text : block.getName().getString();
    }
}
