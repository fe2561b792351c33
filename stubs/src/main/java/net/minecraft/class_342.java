// Stand-in for the game's text field (TextFieldWidget): text, cursor, typing, backspace and paste.
package net.minecraft;

import org.lwjgl.glfw.GLFW;

public class class_342 {
    private String text = "";
    private int cursor;

    public String method_1882() { return this.text; }

    public void method_1852(String text) {
        this.text = text;
        method_1872(false);
    }

    public void method_1872(boolean shiftKeyPressed) { this.cursor = this.text.length(); }

    private void write(String inserted) {
        this.text = this.text.substring(0, this.cursor) + inserted + this.text.substring(this.cursor);
        this.cursor += inserted.length();
    }

    /**
     * Inserts any character, without the game's checks for valid characters or a maximum length.
     */
    public boolean method_25400(char chr, int modifiers) {
        write(String.valueOf(chr));
        return true;
    }

    public boolean method_25404(int keyCode, int scanCode, int modifiers) {
        if (keyCode == GLFW.GLFW_KEY_BACKSPACE && this.cursor > 0) {
            this.text = this.text.substring(0, this.cursor - 1) + this.text.substring(this.cursor);
            this.cursor--;
            return true;
        }
        if (keyCode == GLFW.GLFW_KEY_V && (modifiers & GLFW.GLFW_MOD_CONTROL) != 0) {
            write(class_310.method_1551().field_1774.method_1460());
            return true;
        }
        return false;
    }
}
