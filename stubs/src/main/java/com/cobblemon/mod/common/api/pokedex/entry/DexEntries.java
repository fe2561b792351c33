// Stand-in for Cobblemon's dex entries by id.
package com.cobblemon.mod.common.api.pokedex.entry;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.class_2960;

public final class DexEntries {
    public static final DexEntries INSTANCE = new DexEntries();
    private final Map<class_2960, PokedexEntry> entries = new LinkedHashMap<>();

    public Map<class_2960, PokedexEntry> getEntries() { return this.entries; }
}
