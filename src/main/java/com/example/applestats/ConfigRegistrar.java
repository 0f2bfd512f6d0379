package com.example.applestats;

import net.minecraftforge.client.ConfigScreenHandler;
import net.minecraftforge.fml.ModLoadingContext;

/** Makes the settings screen reachable from Forge's Mods list, with the list as its parent. */
public class ConfigRegistrar {
    public static void register() {
        ModLoadingContext.get().registerExtensionPoint(ConfigScreenHandler.ConfigScreenFactory.class,
                () -> new ConfigScreenHandler.ConfigScreenFactory((mc, parent) -> new ApplestatConfigScreen(parent)));
    }
}
