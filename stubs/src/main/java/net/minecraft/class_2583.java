// Stand-in for the game's text style (Style): colour, click and hover.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

/**
 * The game's Style also keeps bold, italic, underline, font and insertion, which this one lacks.
 */
public record class_2583(Integer color, class_2558 clickEvent, class_2568 hoverEvent) {
    public static final class_2583 field_24360 = new class_2583(null, null, null);

    public class_2583 method_36139(int color) { return new class_2583(color, this.clickEvent, this.hoverEvent); }
    public class_2583 method_10958(class_2558 clickEvent) { return new class_2583(this.color, clickEvent, this.hoverEvent); }
    public class_2583 method_10949(class_2568 hoverEvent) { return new class_2583(this.color, this.clickEvent, hoverEvent); }

    public String toString() {
        List<String> parts = new ArrayList<>();
        if (this.color != null) parts.add(String.format("#%06X", this.color));
        if (this.clickEvent != null) parts.add("click " + this.clickEvent);
        if (this.hoverEvent != null) parts.add("hover " + this.hoverEvent);
        return "{" + String.join(", ", parts) + "}";
    }
}
