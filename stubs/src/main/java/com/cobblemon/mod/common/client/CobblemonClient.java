// Stand-in for Cobblemon's client side: the client's pokedex data.
package com.cobblemon.mod.common.client;

import com.cobblemon.mod.common.api.pokedex.PokedexManager;

public final class CobblemonClient {
    public static final CobblemonClient INSTANCE = new CobblemonClient();
    private final PokedexManager clientPokedexData = new PokedexManager();

    public PokedexManager getClientPokedexData() { return this.clientPokedexData; }
}
