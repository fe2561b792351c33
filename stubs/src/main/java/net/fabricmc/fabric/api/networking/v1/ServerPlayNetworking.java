// Stand-in for Fabric API's server networking: encodes each payload with the codec of its id and prints what it sends to whom.
package net.fabricmc.fabric.api.networking.v1;

import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.minecraft.class_8710;
import net.minecraft.class_9129;

public final class ServerPlayNetworking {
    public static void send(class_3222 player, class_8710 payload) {
        class_2960 id = payload.method_56479().id();
        class_9129 buf = new class_9129();
        PayloadTypeRegistry.playS2C().<class_8710>codec(id).encode(buf, payload);
        System.out.println("payload " + id + " " + PayloadTypeRegistry.playS2C().codec(id).decode(buf) + " sent to " + player.name());
    }
}
