/*
 * Checks the pokedex HUD, its species count and the count payload, partly through Game.play
 * sessions and partly by calling the classes in the test's own loader.
 */
package fr.mirator.cubrowser;

import static org.junit.jupiter.api.Assertions.*;

import com.cobblemon.mod.common.api.pokedex.entry.DexEntries;
import com.cobblemon.mod.common.api.pokedex.entry.PokedexEntry;
import com.cobblemon.mod.common.api.pokemon.PokemonSpecies;
import com.cobblemon.mod.common.pokemon.Species;

import fr.mirator.cubrowser.ClientPacket.ClientPacketHandler;
import fr.mirator.cubrowser.HUD.PokedexRenderHUD;

import net.minecraft.class_2960;

import org.junit.jupiter.api.Test;

class PokedexTest {
    @Test
    void hudCountsCaughtRecordsOnlyWithAPlayerAndTheHudShown() throws Exception {
        // The frame before the join draws nothing; a and c are caught and b only seen, giving 2,
        // and the frame after hud hide draws nothing.
        String out = Game.play("client", "frame", "join multiplayer", "record cobblemon:a caught", "record cobblemon:b seen", "record cobblemon:c caught",
                "frame", "hud hide", "frame");
        assertEquals("fill (237,241)-(284,257) color 0x55000000\ntexture cu-browser:pokedex.png at (239,243) size 12x12\n"
                + "text \"2/1025\" at (255,246) color 0xFFFFFF scale 0.7\n", out);
    }

    @Test
    void implementedSpeciesSkipMissingAndUnimplementedOnes() {
        // a counts; b is not implemented and c has a dex entry but no species.
        for (String name : new String[] {"a", "b", "c"}) {
            class_2960 id = class_2960.method_60655("cobblemon", name);
            DexEntries.INSTANCE.getEntries().put(id, new PokedexEntry(id));
            if (!name.equals("c")) PokemonSpecies.INSTANCE.register(id, new Species(name.equals("a")));
        }
        assertEquals(1, PokedexRenderHUD.getImplementedSpeciesCount());
    }

    @Test
    void countPayloadSetsTheCountOnTheClientThread() throws Exception {
        Game.play("client", "payload cu-browser:pokedex_count 7");
        assertEquals(0, pokedexCount());
        Game.play("client", "payload cu-browser:pokedex_count 7", "tick");
        assertEquals(7, pokedexCount());
    }

    @Test
    void receiverIsRefusedWithoutItsPayloadType() {
        // In this loader no payload type was registered, so the codec lookup inside
        // registerGlobalReceiver throws.
        assertThrows(IllegalArgumentException.class, ClientPacketHandler::register);
    }

    private static int pokedexCount() throws Exception {
        return Game.loader.loadClass("fr.mirator.cubrowser.ClientPacket.ClientPacketHandler").getField("pokedexCount").getInt(null);
    }
}
