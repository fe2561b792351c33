// Stand-in for the game's screen (Screen): init, resize, close and the input methods.
package net.minecraft;

import org.lwjgl.glfw.GLFW;

public abstract class class_437 {
    protected class_310 field_22787;
    public int field_22789;
    public int field_22790;
    private final class_2561 title;

    protected class_437(class_2561 title) { this.title = title; }
    public class_2561 method_25440() { return this.title; }

    public void method_25423(class_310 client, int width, int height) {
        this.field_22787 = client;
        this.field_22789 = width;
        this.field_22790 = height;
        method_25426();
    }

    protected void method_25426() { }
    public void method_25410(class_310 client, int width, int height) { method_25423(client, width, height); }
    public void method_25419() { this.field_22787.method_1507(null); }
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) { }
    public boolean method_25402(double mouseX, double mouseY, int button) { return false; }
    public boolean method_25406(double mouseX, double mouseY, int button) { return false; }
    public void method_16014(double mouseX, double mouseY) { }
    public boolean method_25403(double mouseX, double mouseY, int button, double deltaX, double deltaY) { return false; }
    public boolean method_25401(double mouseX, double mouseY, double horizontalAmount, double verticalAmount) { return false; }

    /**
     * Only Escape is handled here; the game's screen also passes keys to its focused child and
     * moves focus on Tab and the arrow keys.
     */
    public boolean method_25404(int keyCode, int scanCode, int modifiers) {
        if (keyCode == GLFW.GLFW_KEY_ESCAPE) {
            method_25419();
            return true;
        }
        return false;
    }

    public boolean method_16803(int keyCode, int scanCode, int modifiers) { return false; }
    public boolean method_25400(char chr, int modifiers) { return false; }
}
