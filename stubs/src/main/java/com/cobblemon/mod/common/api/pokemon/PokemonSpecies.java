// Stand-in for Cobblemon's species registry.
package com.cobblemon.mod.common.api.pokemon;

import java.util.HashMap;
import java.util.Map;

import com.cobblemon.mod.common.pokemon.Species;

import net.minecraft.class_2960;

public final class PokemonSpecies {
    public static final PokemonSpecies INSTANCE = new PokemonSpecies();
    private final Map<class_2960, Species> species = new HashMap<>();

    public Species getByIdentifier(class_2960 id) { return this.species.get(id); }
    public void register(class_2960 id, Species species) { this.species.put(id, species); }
}
