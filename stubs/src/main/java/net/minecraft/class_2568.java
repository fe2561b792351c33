// Stand-in for the game's hover event (HoverEvent).
package net.minecraft;

public class class_2568 {
    private final Object contents;

    /**
     * Ignores action, which the game keeps.
     */
    public <T> class_2568(class_5247<T> action, T contents) { this.contents = contents; }
    public String toString() { return "\"" + this.contents + "\""; }

    public static class class_5247<T> {
        public static final class_5247<class_2561> field_24342 = new class_5247<>();
    }
}
