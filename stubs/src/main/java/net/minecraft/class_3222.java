// Stand-in for the game's server player (ServerPlayerEntity).
package net.minecraft;

import java.util.UUID;

public record class_3222(String name, UUID method_5667) {
}
