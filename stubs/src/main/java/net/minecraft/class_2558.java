// Stand-in for the game's click event (ClickEvent).
package net.minecraft;

public record class_2558(class_2559 action, String value) {
    public enum class_2559 {
        field_11749
    }

    public String toString() { return (this.action == class_2559.field_11749 ? "open_url " : "") + this.value; }
}
