// Stand-in for the mod loader (Forge), which cannot be had here.
package net.minecraftforge.client;

import java.util.Optional;
import java.util.function.BiFunction;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.Screen;
import net.minecraftforge.fml.ModLoadingContext;

public class ConfigScreenHandler {
    /** Makes the mod's settings screen, given the game and the screen to return to. */
    public record ConfigScreenFactory(BiFunction<Minecraft, Screen, Screen> screenFunction) { }

    /** What the Mods list reads: the factory the mod registered, if any. */
    public static Optional<BiFunction<Minecraft, Screen, Screen>> getScreenFactory() {
        return ModLoadingContext.get().getExtensionPoint(ConfigScreenFactory.class).map(ConfigScreenFactory::screenFunction);
    }
}
