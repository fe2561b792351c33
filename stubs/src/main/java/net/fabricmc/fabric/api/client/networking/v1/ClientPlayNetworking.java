// Stand-in for Fabric API's client networking: receivers by payload id.
package net.fabricmc.fabric.api.client.networking.v1;

import java.util.HashMap;
import java.util.Map;

import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.minecraft.class_2960;
import net.minecraft.class_8710;
import net.minecraft.class_9129;

public final class ClientPlayNetworking {
    private static final Map<class_2960, PlayPayloadHandler<?>> RECEIVERS = new HashMap<>();

    public static <T extends class_8710> boolean registerGlobalReceiver(class_8710.class_9154<T> id, PlayPayloadHandler<T> handler) {
        PayloadTypeRegistry.playS2C().codec(id.id());
        return RECEIVERS.putIfAbsent(id.id(), handler) == null;
    }

    // Decodes a payload that arrived from the server with the codec of its id and hands it to its receiver.
    @SuppressWarnings("unchecked")
    public static <T extends class_8710> void receive(class_2960 id, class_9129 buf) {
        T payload = PayloadTypeRegistry.playS2C().<T>codec(id).decode(buf);
        PlayPayloadHandler<T> handler = (PlayPayloadHandler<T>) RECEIVERS.get(id);
        if (handler == null) throw new IllegalStateException("no receiver registered for " + id);
        handler.receive(payload, new Context() { });
    }

    public interface PlayPayloadHandler<T extends class_8710> {
        void receive(T payload, Context context);
    }

    public interface Context {
    }
}
