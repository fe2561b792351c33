// Stand-in for the game's client (MinecraftClient): screens, input, task queue, tick and frame.
package net.minecraft;

import java.util.ArrayDeque;
import java.util.Queue;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayConnectionEvents;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;

public class class_310 {
    private static class_310 instance;
    public final class_315 field_1690 = new class_315();
    private class_4071 field_18175;
    public class_437 field_1755;
    public class_746 field_1724;
    public class_239 field_1765;
    public final class_327 field_1772 = new class_327();
    public final class_329 field_1705 = new class_329();
    public final class_309 field_1774 = new class_309();
    private final class_1041 window = new class_1041();
    private final Queue<Runnable> tasks = new ArrayDeque<>();
    private boolean integratedServerRunning;

    public class_310() { instance = this; }
    public static class_310 method_1551() { return instance; }

    public void method_1507(class_437 screen) {
        // Unlike the game, the old screen's removed() is not called, and null with no world opens
        // no title screen.
        if (screen == null && this.field_1755 != null) System.out.println("screen closed");
        this.field_1755 = screen;
        if (screen != null) {
            System.out.println("screen opened: " + screen.getClass().getSimpleName() + " \"" + screen.method_25440().getString() + "\"");
            screen.method_25423(this, this.window.method_4486(), this.window.method_4502());
        }
    }

    public void execute(Runnable task) { this.tasks.add(task); }
    public class_1041 method_22683() { return this.window; }
    public boolean method_1496() { return this.integratedServerRunning; }

    // handleInputEvents, which ChatScreenMixin targets.
    private void method_1508() {
    }

    /**
     * The game's tick also updates world, player and network; here only the empty input hook, tick
     * listeners and queued tasks run.
     */
    public void method_1574() {
        method_1508();
        ClientTickEvents.END_CLIENT_TICK.listeners().forEach(listener -> listener.onEndTick(this));
        while (!this.tasks.isEmpty()) this.tasks.poll().run();
    }

    public void render() {
        class_332 drawContext = new class_332();
        if (this.field_1755 != null) this.field_1755.method_25394(drawContext, 0, 0, 0f);
        HudRenderCallback.EVENT.listeners().forEach(listener -> listener.onHudRender(drawContext, new class_9779()));
    }

    public void join(boolean singleplayer) {
        this.integratedServerRunning = singleplayer;
        this.field_1724 = new class_746();
        ClientPlayConnectionEvents.JOIN.listeners().forEach(listener -> listener.onPlayReady(new class_634(), null, this));
    }
}
