package fr.mirator.cubrowser.Browser;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.minecraft.class_2561;
import net.minecraft.class_304;
import net.minecraft.class_310;

import org.lwjgl.glfw.GLFW;

/**
 * <p>Client-side entry point that registers two keybindings and opens a
 * {@link OpenScreen} when one of them is pressed:</p>
 * <ul>
 *   <li>{@code open_wiki} — opens the server's wiki in a MCEF embedded
 *       browser.</li>
 *   <li>{@code open_shop} — opens the server's shop in a MCEF embedded
 *       browser.</li>
 * </ul>
 */
@Environment(EnvType.CLIENT)
public class FabricScreen implements ClientModInitializer {
    private static final class_310 minecraft = class_310.method_1551();
    private static class_304 KEY_WIKI;
    private static class_304 KEY_SHOP;

    @Override
    public void onInitializeClient() {
        // Keys are registered only while both fields are still null, so a repeated call does not
        // register them twice; the tick handler below is still added on every call.
        if (KEY_WIKI == null && KEY_SHOP == null) {
            KEY_WIKI = KeyBindingHelper.registerKeyBinding(new class_304("fr.devname.cubrowser.open_wiki", GLFW.GLFW_KEY_F10, "key.categories.misc"));
            KEY_SHOP = KeyBindingHelper.registerKeyBinding(new class_304("fr.devname.cubrowser.open_shop", GLFW.GLFW_KEY_F9, "key.categories.misc"));
        }
        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            this.onTick();
        });
    }

    /**
     * Both keys are checked each tick; if both report true in one tick, the shop screen is passed
     * second.
     */
    private void onTick() {
        if (KEY_WIKI.method_1436()) {
            minecraft.method_1507(new OpenScreen(class_2561.method_30163("Wiki du serveur"), "https://wiki.server.example", 0xFF7DBEA4));
        }
        if (KEY_SHOP.method_1436()) {
            minecraft.method_1507(new OpenScreen(class_2561.method_30163("SHOP du serveur"), "https://shop.server.example/shop", 0xFFB3FF66));
        }
    }
}
