// Stand-in for the game's mutable text (MutableText); toString shows each styled part as {style}text.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.function.UnaryOperator;

public class class_5250 implements class_2561 {
    private final String content;
    private class_2583 style = class_2583.field_24360;
    private final List<class_2561> siblings = new ArrayList<>();

    class_5250(String content) { this.content = content; }

    public class_5250 method_10852(class_2561 text) {
        this.siblings.add(text);
        return this;
    }

    public class_5250 method_10862(class_2583 style) {
        this.style = style;
        return this;
    }

    public class_5250 method_27694(UnaryOperator<class_2583> styleUpdater) { return method_10862(styleUpdater.apply(this.style)); }

    public String getString() {
        StringBuilder builder = new StringBuilder(this.content);
        this.siblings.forEach(sibling -> builder.append(sibling.getString()));
        return builder.toString();
    }

    /**
     * The game's text puts its style and siblings in brackets after the content; here a style
     * other than the empty one comes first and siblings follow unbracketed.
     */
    public String toString() {
        StringBuilder builder = new StringBuilder(this.style == class_2583.field_24360 ? "" : this.style.toString()).append(this.content);
        this.siblings.forEach(builder::append);
        return builder.toString();
    }
}
