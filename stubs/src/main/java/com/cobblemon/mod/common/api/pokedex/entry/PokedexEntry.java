// Stand-in for Cobblemon's dex entry.
package com.cobblemon.mod.common.api.pokedex.entry;

import net.minecraft.class_2960;

public record PokedexEntry(class_2960 id) {
}
