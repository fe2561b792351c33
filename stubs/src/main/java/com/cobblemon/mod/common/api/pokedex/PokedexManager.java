// Stand-in for Cobblemon's pokedex data: a record for each species met.
package com.cobblemon.mod.common.api.pokedex;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.class_2960;

public class PokedexManager {
    private final Map<class_2960, SpeciesDexRecord> speciesRecords = new ConcurrentHashMap<>();

    public Map<class_2960, SpeciesDexRecord> getSpeciesRecords() { return this.speciesRecords; }
}
