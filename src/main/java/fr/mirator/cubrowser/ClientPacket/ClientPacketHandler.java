/*
 * Receives the server's count payload and stores its value in a static field, updating it on the
 * client's own thread.
 */
package fr.mirator.cubrowser.ClientPacket;

import fr.mirator.cubrowser.NetworkServer.RequestToClientIntPayload;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.class_310;

@Environment(EnvType.CLIENT)
public class ClientPacketHandler {
    /**
     * Holds the last received count; stays 0 until the first payload arrives.
     */
    public static int pokedexCount = 0;

    public static void register() {
        ClientPlayNetworking.registerGlobalReceiver(RequestToClientIntPayload.ID, (payload, context) ->
        {
            // The write is handed to the client executor rather than done on the network thread.
            class_310.method_1551().execute(() -> pokedexCount = payload.count());
        });
    }
}
