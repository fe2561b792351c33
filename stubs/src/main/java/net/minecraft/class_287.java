// Stand-in for the game's buffer builder (BufferBuilder): keeps the vertices' positions.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_287 {
    private final List<String> vertices = new ArrayList<>();

    public class_287 method_22912(float x, float y, float z) {
        this.vertices.add("(" + Math.round(x) + "," + Math.round(y) + ")");
        return this;
    }

    /**
     * UV and colour are dropped here; the game writes them.
     */
    public class_287 method_22913(float u, float v) { return this; }
    public class_287 method_1336(int red, int green, int blue, int alpha) { return this; }
    public class_9801 method_60800() { return new class_9801(this.vertices); }
}
