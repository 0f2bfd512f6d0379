/*
 * Checks the book handed out at login by calling the join handler directly with a login event,
 * then reading the player's inventory slots, dropped items and chat messages. Player exposes these
 * as fields, so each test reads them directly.
 */
package com.example.applestats;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;

import net.minecraft.core.component.DataComponents;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.component.WrittenBookContent;
import net.minecraft.world.level.Level;
import net.minecraftforge.event.entity.player.PlayerEvent;
import org.junit.jupiter.api.Test;

class FirstJoinBookTest {
    private static final String URL = "https://www.author-projects.example/projects";

    private static void logIn(Player player) {
        FirstJoinBookHandler.onPlayerJoin(new PlayerEvent.PlayerLoggedInEvent(player));
    }

    @Test
    void aNewPlayerGetsTheJournalOnce() {
        Player player = new Player(new ServerLevel("minecraft:overworld"));
        logIn(player);
        ItemStack book = player.getInventory().items[0];
        assertEquals(Items.WRITTEN_BOOK, book.getItem());
        WrittenBookContent content = book.get(DataComponents.WRITTEN_BOOK_CONTENT);
        assertEquals("Author's Journal (v1.4)", content.title().raw());
        assertEquals("ModAuthor", content.author());
        // The page is a text component whose first sibling carries the link: its plain text ends
        // with a blank line and the address, and its click event holds the same address.
        MutableComponent page = (MutableComponent) content.pages().get(0).raw();
        assertTrue(page.getString().endsWith("\n\n" + URL));
        Component link = page.getSiblings().get(0);
        assertEquals(URL, ((MutableComponent) link).getStyle().clickEvent().value());
        assertEquals(1, player.messages.size());
        assertTrue(player.messages.get(0).getString().contains("received the Author's Journal"));

        // A second login must add nothing: slot 1 stays empty and the message count stays at 1, so
        // each player gets the book once.
        logIn(player);
        assertNull(player.getInventory().items[1]);
        assertEquals(1, player.messages.size());
    }

    @Test
    void withAFullInventoryTheBookIsDropped() {
        Player player = new Player(new ServerLevel("minecraft:overworld"));
        // Every slot holds a bone, so the book cannot be stored and is expected among the dropped
        // items.
        Arrays.fill(player.getInventory().items, new ItemStack(Items.BONE));
        logIn(player);
        assertEquals(Items.WRITTEN_BOOK, player.dropped.get(0).getItem());
    }

    @Test
    void aClientSidePlayerGetsNothing() {
        // A level built with true is the client side, as in TestGame, and there the handler gives
        // no book and sends no message.
        Player player = new Player(new Level(true, "minecraft:overworld"));
        logIn(player);
        assertNull(player.getInventory().items[0]);
        assertTrue(player.messages.isEmpty());
    }
}
