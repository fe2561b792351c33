// Stand-in for Cobblemon's server side: each player's pokedex data.
package com.cobblemon.mod.common;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import com.cobblemon.mod.common.api.pokedex.PokedexManager;

public final class Cobblemon {
    public static final Cobblemon INSTANCE = new Cobblemon();
    private final PlayerDataManager playerDataManager = new PlayerDataManager();

    public PlayerDataManager getPlayerDataManager() { return this.playerDataManager; }

    public static final class PlayerDataManager {
        private final Map<UUID, PokedexManager> pokedexData = new ConcurrentHashMap<>();

        public PokedexManager getPokedexData(UUID player) { return this.pokedexData.computeIfAbsent(player, uuid -> new PokedexManager()); }
    }
}
