package fr.mirator.cubrowser.Pokedex;

import com.cobblemon.mod.common.Cobblemon;

import net.minecraft.class_3222;

public class PokedexAsyncLoop {
    /**
     * Counts every species record whatever its knowledge, unlike the CAUGHT filter in
     * PokedexRenderHUD.
     */
    private static int getCaughtCount(class_3222 player) {
        return (int) Cobblemon.INSTANCE.getPlayerDataManager()
                .getPokedexData(player.method_5667())
                .getSpeciesRecords()
                .values().stream()
                .count();
    }
}
