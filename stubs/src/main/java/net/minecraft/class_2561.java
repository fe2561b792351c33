// Stand-in for the game's text (Text).
package net.minecraft;

public interface class_2561 {
    /**
     * Null stays null here, while the game gives empty text.
     */
    static class_2561 method_30163(String text) { return method_43470(text); }
    static class_5250 method_43470(String text) { return new class_5250(text); }
    static class_5250 method_43473() { return new class_5250(""); }

    String getString();
}
