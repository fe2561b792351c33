/*
 * Sends each online player a count payload every five seconds on the server's thread, which the
 * client handler stores. The count is the number of species records in the player's Pokedex data,
 * with no filter on knowledge.
 */
package fr.mirator.cubrowser.Pokedex;

import com.cobblemon.mod.common.Cobblemon;

import fr.mirator.cubrowser.NetworkServer.RequestToClientIntPayload;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_3222;
import net.minecraft.server.MinecraftServer;

public class PokedexAsyncLoop {
    /**
     * Also used as the first delay, so the first send happens five seconds after start.
     */
    private static final long PERIOD_SECONDS = 5;

    /**
     * Every PERIOD_SECONDS, sends each online player their count on the server's thread. The
     * loop's thread is a daemon, so it ends with the server.
     */
    public static void start(MinecraftServer server) {
        // Each call to start creates another executor and thread, so calling it twice doubles the
        // sends.
        ScheduledExecutorService loop = Executors.newSingleThreadScheduledExecutor(task -> {
            Thread thread = new Thread(task, "PokedexAsyncLoop");
            thread.setDaemon(true);
            return thread;
        });
        // The scheduler thread only times the work; the player list and Pokedex data are read
        // inside server.execute on the server's thread.
        loop.scheduleAtFixedRate(() -> server.execute(() -> {
            for (class_3222 player : server.method_3760().method_14571()) {
                ServerPlayNetworking.send(player, new RequestToClientIntPayload(getCaughtCount(player)));
            }
        }), PERIOD_SECONDS, PERIOD_SECONDS, TimeUnit.SECONDS);
    }

    private static int getCaughtCount(class_3222 player) {
        return (int) Cobblemon.INSTANCE.getPlayerDataManager()
                .getPokedexData(player.method_5667())
                .getSpeciesRecords()
                .values().stream()
                .count();
    }
}
