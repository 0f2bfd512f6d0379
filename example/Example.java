// Plays the game's part for the applestats mod, on the stand-in under stubs/: loads the mod, lets a
// player join, draws one HUD frame and opens the settings screen, printing what the mod drew.
import java.nio.file.Path;

import com.example.applestats.ApplestatMod;
import com.example.applestats.FirstJoinBookHandler;
import com.example.applestats.OverlayHandler;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.client.ConfigScreenHandler;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.loading.FMLPaths;

public class Example {
    public static void main(String[] args) {
        FMLPaths.setGameDir(Path.of("run").toAbsolutePath());
        Minecraft mc = new Minecraft();
        new ApplestatMod();
        OverlayHandler.ModBusEvents.onClientSetup(new FMLClientSetupEvent());

        // The integrated server and the client each hold the world.
        ServerLevel serverLevel = new ServerLevel("minecraft:overworld");
        mc.singleplayerServer = new MinecraftServer(serverLevel);
        mc.level = new Level(true, "minecraft:overworld");

        Player joining = new Player(serverLevel);
        FirstJoinBookHandler.onPlayerJoin(new PlayerEvent.PlayerLoggedInEvent(joining));
        System.out.println("Joined: " + joining.messages.get(0).getString());

        // A survival player holding an apple looks at a cow 4 blocks away.
        mc.player = new LocalPlayer(mc.level);
        mc.player.setPos(10.7, 64, -3.2);
        mc.player.mainHandItem = new ItemStack(Items.APPLE);
        EntityType<Animal> cowType = new EntityType<>("Cow", Items.WHEAT);
        Animal cow = new Animal(cowType, mc.level);
        cow.setPos(10.7, 64, 0.8);
        mc.level.addFreshEntity(cow);
        Vec3 eye = mc.player.getEyePosition(1.0f);
        mc.player.lookAngle = cow.getBoundingBox().getCenter().subtract(eye).normalize();
        // The server copy of the cow bred lately: 6000 ticks of cooldown are left.
        Animal serverCow = new Animal(cowType, serverLevel);
        serverCow.setUUID(cow.getUUID());
        serverCow.age = 6000;
        serverLevel.addFreshEntity(serverCow);

        MultiBufferSource.BufferSource frame = mc.renderBuffers().bufferSource();
        OverlayHandler.ForgeBusEvents.onRenderTick(new TickEvent.RenderTickEvent(TickEvent.Phase.END));
        System.out.println("HUD frame:");
        frame.drawn.forEach(line -> System.out.println("  " + line));

        // Forge's Mods list opens the settings screen with itself as the parent.
        frame.drawn.clear();
        Screen modsList = new Screen(Component.literal("Mods"));
        mc.setScreen(ConfigScreenHandler.getScreenFactory().orElseThrow().apply(mc, modsList));
        mc.screen.render(new GuiGraphics(mc, frame), 0, 0, 0);
        System.out.println("Settings screen:");
        frame.drawn.forEach(line -> System.out.println("  " + line));
    }
}
