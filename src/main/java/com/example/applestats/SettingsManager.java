package com.example.applestats;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;

import java.io.IOException;
import java.io.Reader;
import java.nio.file.Files;
import java.nio.file.Path;

import net.minecraftforge.fml.loading.FMLPaths;

/**
 * Keeps the settings in applestats.json in Forge's config folder. Fields absent from the file keep
 * their defaults.
 */
public class SettingsManager {
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();
    private static ApplestatSettings settings = new ApplestatSettings();

    private static Path settingsFile() {
        return FMLPaths.CONFIGDIR.get().resolve("applestats.json");
    }

    public static ApplestatSettings getSettings() {
        return settings;
    }

    /**
     * A missing file is written with the defaults, so every field can be found there. A file that
     * cannot be read leaves the defaults.
     */
    public static void loadSettings() {
        settings = new ApplestatSettings();
        Path file = settingsFile();
        if (!Files.exists(file)) {
            saveSettings();
            return;
        }
        try (Reader reader = Files.newBufferedReader(file)) {
            ApplestatSettings loaded = GSON.fromJson(reader, ApplestatSettings.class);
            if (loaded != null) settings = loaded;
        } catch (IOException | JsonParseException e) {
            System.err.println("[applestats] Could not read " + file + ", using the defaults: " + e);
        }
    }

    public static void saveSettings() {
        Path file = settingsFile();
        try {
            Files.createDirectories(file.getParent());
            Files.writeString(file, GSON.toJson(settings));
        } catch (IOException e) {
            System.err.println("[applestats] Could not save " + file + ": " + e);
        }
    }
}
