// Stand-in for Fabric API's payload type registry: the codec of each payload id.
package net.fabricmc.fabric.api.networking.v1;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.class_2960;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9139;

public final class PayloadTypeRegistry<B> {
    private static final PayloadTypeRegistry<class_9129> PLAY_S2C = new PayloadTypeRegistry<>();
    private final Map<class_2960, class_9139<? super B, ? extends class_8710>> codecs = new HashMap<>();

    public static PayloadTypeRegistry<class_9129> playS2C() { return PLAY_S2C; }
    /**
     * Registering an id twice replaces its codec here, while Fabric API throws
     * IllegalArgumentException.
     */
    public <T extends class_8710> void register(class_8710.class_9154<T> id, class_9139<? super B, T> codec) { this.codecs.put(id.id(), codec); }

    @SuppressWarnings("unchecked")
    public <T extends class_8710> class_9139<? super B, T> codec(class_2960 id) {
        class_9139<? super B, T> codec = (class_9139<? super B, T>) this.codecs.get(id);
        if (codec == null) throw new IllegalArgumentException("no payload type registered for " + id);
        return codec;
    }
}
