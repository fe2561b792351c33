/*
 * Plays a server session with two players and checks that each gets one pokedex_count payload
 * carrying their own count.
 */
package fr.mirator.cubrowser;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class ServerTest {
    @Test
    void serverSendsEachPlayerTheirRecordCount() throws Exception {
        // Bob's zero still sends a payload.
        assertEquals("server started\nAlice joined\nBob joined\n"
                + "payload cu-browser:pokedex_count RequestToClientIntPayload[count=3] sent to Alice\n"
                + "payload cu-browser:pokedex_count RequestToClientIntPayload[count=0] sent to Bob\n",
                Game.play("server", "player Alice 3", "player Bob 0", "wait 6"));
    }
}
