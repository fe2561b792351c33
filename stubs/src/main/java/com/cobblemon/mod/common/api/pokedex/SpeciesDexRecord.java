// Stand-in for Cobblemon's pokedex record of one species.
package com.cobblemon.mod.common.api.pokedex;

public record SpeciesDexRecord(PokedexEntryProgress getKnowledge) {
}
