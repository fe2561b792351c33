// Stand-in for the game's options (GameOptions): the chat and command keys and hudHidden.
package net.minecraft;

import org.lwjgl.glfw.GLFW;

public class class_315 {
    public final class_304 field_1890 = new class_304("key.chat", GLFW.GLFW_KEY_T, "key.categories.multiplayer");
    public final class_304 field_1845 = new class_304("key.command", GLFW.GLFW_KEY_SLASH, "key.categories.multiplayer");
    public boolean field_1842;
}
