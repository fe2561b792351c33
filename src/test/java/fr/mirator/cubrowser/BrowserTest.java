/*
 * Drives the browser screen through Game.play and checks the printed trace: F10 and F9 open it on
 * the next tick on the wiki or shop address, input and window size reach the browser in its own
 * pixels, and payment addresses go to the system browser.
 */
package fr.mirator.cubrowser;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class BrowserTest {
    @Test
    void wikiKeyOpensTheWikiOnTheNextTick() throws Exception {
        // The first frame has no screen to draw, so the trace starts with the opening that the
        // tick performs.
        String out = Game.play("client", "key F10", "frame", "tick", "frame");
        assertTrue(out.startsWith("screen opened: OpenScreen \"Wiki du serveur\"\nbrowser created on https://wiki.server.example"), out);
        assertTrue(out.contains("fill (20,20)-(380,21) color 0xFF7DBEA4"), out);
    }

    @Test
    void shopKeyOpensTheShop() throws Exception {
        String out = Game.play("client", "key F9", "tick", "frame");
        assertTrue(out.startsWith("screen opened: OpenScreen \"SHOP du serveur\"\nbrowser created on https://shop.server.example/shop"), out);
        assertTrue(out.contains("fill (379,20)-(380,280) color 0xFFB3FF66"), out);
    }

    @Test
    void browserGetsTheFrameTheMouseAndTheSizeMappedToItsPixels() throws Exception {
        String out = Game.play("client", "key F10", "tick", "frame", "mousedown 70 40 0", "mouseup 70 40 1", "move 70 40",
                "scroll 70 40 -1", "window 100 300 2", "window 101 200 1", "type a", "key ESCAPE");
        // The 400×300 window at scale 2 keeps a 20-pixel margin, so the browser spans
        // (20,20)-(380,280) and is sized (380−20)×2=720 by (280−20)×2=520.
        assertTrue(out.contains("browser resize 720x520\nquad texture 1 (20,280) (380,280) (380,20) (20,20)\n"), out);
        // Mouse (70,40) becomes ((70−20)×2, (40−20)×2) = (100,40); window 101×200 at scale 1 gives
        // 101−40=61 by 200−40=160.
        assertTrue(out.contains("browser mouse press (100,40) button 0\nbrowser mouse release (100,40) button 1\n"
                + "browser mouse move (100,40)\nbrowser mouse wheel (100,40) -1.0\nbrowser resize 61x160\nbrowser key typed 'a'\n"), out);
        assertTrue(out.endsWith("browser close\nscreen closed\n"), out);
    }

    @Test
    void altGrBackspaceAndKeypadKeysReachTheBrowser() throws Exception {
        String out = Game.play("client", "key F9", "tick", "key 0 ctrl alt", "key E ctrl alt", "key 0 ctrl", "key BACKSPACE", "key KP_9", "key E", "release E");
        // Ctrl+Alt combinations arrive as typed characters and Ctrl alone as a raw press; 48 and
        // 69 are the character codes of '0' and 'E'.
        assertTrue(out.endsWith("browser key typed '@'\nbrowser key typed '€'\nbrowser key press 48 modifiers 2\n"
                + "browser key press 259 modifiers 0\nbrowser key release 259\n"
                + "browser key typed '3'\nbrowser key press 259 modifiers 0\nbrowser key release 259\nbrowser key press 69 modifiers 0\nbrowser key release 69\n"), out);
    }

    @Test
    void paymentPageGoesToTheSystemBrowser() throws Exception {
        String out = Game.play("client", "join multiplayer", "key F9", "tick", "url https://shop.server.example/cart", "frame", "url https://pay.tebex.io/42", "frame");
        // A frame closes the screen once, but the system browser opens only on a tick, which this
        // run never plays after the payment address.
        assertEquals(1, out.split("screen closed", -1).length - 1, out);
        assertFalse(out.contains("system browser"), out);
        out = Game.play("client", "join multiplayer", "key F9", "tick", "url https://pay.tebex.io/42", "frame", "tick");
        assertTrue(out.contains("browser close\nscreen closed\n"), out);
        assertTrue(out.endsWith("system browser opens https://pay.tebex.io/42\n"
                + "chat: {#F8C471, click open_url https://pay.tebex.io/42, hover \"Ouvrir l'url\"}"
                + "Ouverture de votre navigateur internet ... si rien ne s'ouvre, cliquez ici\n"), out);
    }
}
