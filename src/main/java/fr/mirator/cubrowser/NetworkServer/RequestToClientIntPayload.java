/*
 * Defines a server-to-client payload that carries one int under the id "cu-browser:pokedex_count".
 * CODEC reads and writes the count through class_9135.field_48550 and rebuilds the record with its
 * constructor. registerCommon registers the payload type with its codec for server-to-client
 * sends.
 */
package fr.mirator.cubrowser.NetworkServer;

import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.minecraft.class_2960;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9135;
import net.minecraft.class_9139;

public record RequestToClientIntPayload (int count)implements class_8710{
    public static final class_8710.class_9154<RequestToClientIntPayload> ID =
            new class_8710.class_9154<>(class_2960.method_60655("cu-browser", "pokedex_count"));

    public static final class_9139<class_9129, RequestToClientIntPayload> CODEC =
            class_9139.method_56434(class_9135.field_48550, RequestToClientIntPayload::count, RequestToClientIntPayload::new);

    /**
     * Returns ID so the networking layer can match the payload with its registered codec.
     */
    @Override
    public class_8710.class_9154<? extends class_8710> method_56479() {
        return ID;
    }

    public static void registerCommon() {
        PayloadTypeRegistry.playS2C().register(ID, CODEC);
    }
}
