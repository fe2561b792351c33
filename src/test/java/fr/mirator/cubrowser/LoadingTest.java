package fr.mirator.cubrowser;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Arrays;

import org.junit.jupiter.api.Test;

class LoadingTest {
    @Test
    void bothSidesLoadAndTheMixinIsAppliedThroughTheRefmap() throws Exception {
        // The client entrypoint registers the receiver, which fails unless the main one registered its type first.
        assertEquals("", Game.play("client"));
        Class<?> client = Game.loader.loadClass("net.minecraft.class_310");
        assertTrue(Arrays.stream(client.getDeclaredMethods()).anyMatch(method -> method.getName().contains("openNewChat")));
        assertEquals("server started\n", Game.play("server"));
    }
}
