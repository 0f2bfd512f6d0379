package com.example.applestats;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.core.component.DataComponents;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.ClickEvent;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.network.chat.Style;
import net.minecraft.server.network.Filterable;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.component.WrittenBookContent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "applestats")
public class FirstJoinBookHandler {

    // The tag used to remember if we gave the user the book
    private static final String TAG_KEY = "ApplestatsReceivedJournal";

    @SubscribeEvent
    public static void onPlayerJoin(PlayerEvent.PlayerLoggedInEvent event) {
        Player player = event.getEntity();

        // Safety check: ensure player isn't null and we are ONLY executing on the server/host side
        if (player == null || player.level().isClientSide()) return;

        // The flag lives under the persisted tag of the player's persistent data, which Forge carries
        // over to the respawned player, so the book is handed out once per player rather than once
        // per session or life.
        CompoundTag persistentData = player.getPersistentData().getCompound(Player.PERSISTED_NBT_TAG);

        // If they already received the book, do nothing!
        if (persistentData.getBoolean(TAG_KEY)) return;

        // Mark them as completed instantly
        persistentData.putBoolean(TAG_KEY, true);
        player.getPersistentData().put(Player.PERSISTED_NBT_TAG, persistentData);

        // 1. Create a new Written Book ItemStack
        ItemStack book = new ItemStack(Items.WRITTEN_BOOK);

        // 2. Build the Message Content
        MutableComponent message = Component.literal("Working on v1.4.x right here in the hospital through severe post-op pain...\n\nA quick follow on my page would mean the world and give me so much strength right now.\n\n");

        String url = "https://www.author-projects.example/projects";

        // Style the link with Blue, Underline, and the Click Event included!
        MutableComponent link = Component.literal(url)
                .setStyle(Style.EMPTY
                        .withColor(ChatFormatting.BLUE)
                        .withUnderlined(true)
                        .withClickEvent(new ClickEvent(ClickEvent.Action.OPEN_URL, url)));

        message.append(link);

        // 3. Apply the Book Properties
        WrittenBookContent bookContent = new WrittenBookContent(
                Filterable.passThrough("Author's Journal (v1.4)"),
                "ModAuthor",
                0,
                List.of(Filterable.passThrough(message)),
                false
        );

        book.set(DataComponents.WRITTEN_BOOK_CONTENT, bookContent);

        // 4. Add to Inventory (Or Drop if full)
        boolean added = player.getInventory().add(book);
        if (!added) {
            // If the inventory is full the book drops at the player's feet, so it is not lost.
            player.drop(book, false);
        }

        player.sendSystemMessage(Component.literal("§e[Applestats] §aYou have received the Author's Journal in your inventory. Thank you for your support!"));
    }
}
