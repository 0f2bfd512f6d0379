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
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraftforge.fml.loading.FMLPaths;

/**
 * Custom redstone lines from applestats-redstone-rules.json in Forge's config folder: a JSON object
 * from block id to {"label": "…", "property": "…"}, shown as "label: value of that property".
 */
public class RedstoneRuleManager {
    private static Map<String, Map<String, String>> rules = Map.of();

    /** A missing or unreadable file means no rules. */
    public static void loadAllRules() {
        Path file = FMLPaths.CONFIGDIR.get().resolve("applestats-redstone-rules.json");
        rules = Map.of();
        if (!Files.exists(file)) return;
        try (Reader reader = Files.newBufferedReader(file)) {
            Map<String, Map<String, String>> read = new Gson().fromJson(reader, new TypeToken<Map<String, Map<String, String>>>() { }.getType());
            if (read != null) rules = read;
        } catch (IOException | JsonParseException e) {
            System.err.println("[applestats] Could not read " + file + ": " + e);
        }
    }

    /**
     * {label, value} for a block with a rule, or null for a block without one or whose state has no
     * such property.
     */
    public static String[] getRuleDisplay(BlockState state) {
        Map<String, String> rule = rules.get(BuiltInRegistries.BLOCK.getKey(state.getBlock()).toString());
        if (rule == null) return null;
        for (Map.Entry<Property<?>, Comparable<?>> value : state.getValues().entrySet()) {
            if (value.getKey().getName().equals(rule.get("property"))) {
                return new String[] {rule.get("label"), String.valueOf(value.getValue())};
            }
        }
        return null;
    }
}
