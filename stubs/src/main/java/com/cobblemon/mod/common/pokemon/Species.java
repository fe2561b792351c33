// Stand-in for Cobblemon's species.
package com.cobblemon.mod.common.pokemon;

public record Species(boolean getImplemented) {
}
