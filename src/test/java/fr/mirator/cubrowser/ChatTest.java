/*
 * Plays chat sessions through Game.play and checks the NewChat screen: which keys open it, how it
 * shows and sends what was typed, and its history; tab completion and colour codes are checked by
 * calling the classes directly.
 */
package fr.mirator.cubrowser;

import static org.junit.jupiter.api.Assertions.*;

import fr.mirator.cubrowser.Chat.NewChat;
import fr.mirator.cubrowser.Utils.ChatUtils;

import net.minecraft.class_2338;
import net.minecraft.class_239;
import net.minecraft.class_310;
import net.minecraft.class_342;
import net.minecraft.class_3965;

import org.junit.jupiter.api.Test;

class ChatTest {
    @Test
    void chatAndCommandKeysOpenNewChatOnlyWithNoScreen() throws Exception {
        // Two T presses before one tick open the chat once; the second press stays counted and
        // reopens it on the tick after Escape, and '/' opens it holding a slash.
        String out = Game.play("client", "key T", "key T", "tick", "frame", "key ESCAPE", "tick", "key ESCAPE", "key /", "tick", "frame");
        String opened = "screen opened: NewChat \"Chat\"\n";
        assertEquals(opened + "chat field: \nscreen closed\n" + opened + "screen closed\n" + opened + "chat field: /\n", out);
    }

    @Test
    void loginPasswordIsMaskedAndSentAsLogin() throws Exception {
        // Backspace turns secrex into secre and 't' gives secret: six letters, six stars, sent
        // without the slash.
        String out = Game.play("client", "key T", "tick", "type /login secrex", "key BACKSPACE", "type t", "frame", "key ENTER");
        assertTrue(out.endsWith("chat field: /login ******\ncommand sent: login secret\nscreen closed\n"), out);
    }

    @Test
    void shortLoginInAnyCaseMasksPastesAndStaysOutOfHistory() throws Exception {
        // Ctrl+V pastes xyz and three backspaces clear it; '/L ab' plus the paste gives abxyz,
        // five stars, sent as login abxyz, and UP later finds no history.
        String out = Game.play("client", "clipboard xyz", "key T", "tick", "key V ctrl", "frame", "key BACKSPACE", "key BACKSPACE", "key BACKSPACE",
                "type /L ab", "key V ctrl", "frame", "key ENTER", "key T", "tick", "key UP", "frame");
        assertTrue(out.contains("chat field: xyz\nchat field: /L *****\ncommand sent: login abxyz\n"), out);
        assertTrue(out.endsWith("chat field: \n"), out);
    }

    @Test
    void sentTextGoesToHistoryWhichUpAndDownWalk() throws Exception {
        String out = Game.play("client", "key T", "tick", "type hello", "key ENTER", "key /", "tick", "type me", "key ENTER",
                "key T", "tick", "key UP", "frame", "key UP", "key UP", "frame", "key DOWN", "frame", "key DOWN", "frame", "key TAB", "key ESCAPE");
        assertTrue(out.contains("message sent: hello\nscreen closed\n"), out);
        // UP starts at the newest entry, a third UP stays on hello, the oldest, and DOWN past /me
        // brings back the empty field.
        assertTrue(out.endsWith("command sent: me\nscreen closed\nscreen opened: NewChat \"Chat\"\n"
                + "chat field: /me\nchat field: hello\nchat field: /me\nchat field: \nscreen closed\n"), out);
    }

    @Test
    void tabCompleterCyclesOverTheWordAfterTheLastSpaceAndFindsTheTargetBlock() {
        // Creating the client makes it the static instance method_1551 returns, which carries the
        // hit results set below.
        class_310 client = new class_310();
        class_342 field = new class_342();
        NewChat.ChatTabCompleter completer = new NewChat.ChatTabCompleter(field);
        field.method_1852("/tp ab");
        completer.setCompletions("abc", "abd");
        completer.complete();
        assertEquals("/tp abc", field.method_1882());
        completer.complete();
        completer.complete();
        assertEquals("/tp abc", field.method_1882());
        // With no space the whole text is the word, and the cycle goes on from abc to abd instead
        // of starting over.
        field.method_1852("ab");
        completer.complete();
        assertEquals("abd", field.method_1882());

        assertNull(completer.getTargetBlockPos());
        client.field_1765 = new class_239() {
            public class_240 method_17783() {
                return class_240.field_1333;
            }
        };
        // A hit result of type field_1333 gives null just like no hit result at all.
        assertNull(completer.getTargetBlockPos());
        client.field_1765 = new class_3965(new class_2338(1, 2, 3));
        assertEquals(new class_2338(1, 2, 3), completer.getTargetBlockPos());
    }

    @Test
    void colourCodesColourTheNextCharacterOnly() {
        // A code with nothing after it stays literal text.
        assertEquals("a{#FF0000}b{#00FF00}cd&#0000FF", ChatUtils.fromFormattedString("a&#FF0000b&#00FF00cd&#0000FF").toString());
        assertEquals("{#FF0000}x{#00FF00}y!", ChatUtils.fromFormattedString("&#FF0000x&#00FF00y!").toString());
        assertEquals("plain", ChatUtils.fromFormattedString("plain").toString());
    }

    @Test
    void singleplayerJoinIsGreeted() throws Exception {
        String out = Game.play("client", "join singleplayer");
        assertTrue(out.startsWith("chat: {#F3904F}[{#F08F50}U{#ED8D50}C"), out);
        assertTrue(out.endsWith("{#3B4371}.\n"), out);
        assertFalse(Game.play("client", "join multiplayer").contains("chat"));
    }
}
