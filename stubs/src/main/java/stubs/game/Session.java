// Stand-in for the game's main loop: starts the mod's entrypoints, then plays the events read one a line.
package stubs.game;

import java.io.BufferedReader;
import java.util.List;
import java.util.UUID;

import com.cinemamod.mcef.MCEF;
import com.cobblemon.mod.common.Cobblemon;
import com.cobblemon.mod.common.api.pokedex.PokedexEntryProgress;
import com.cobblemon.mod.common.api.pokedex.SpeciesDexRecord;
import com.cobblemon.mod.common.api.pokedex.entry.DexEntries;
import com.cobblemon.mod.common.api.pokedex.entry.PokedexEntry;
import com.cobblemon.mod.common.api.pokemon.PokemonSpecies;
import com.cobblemon.mod.common.client.CobblemonClient;
import com.cobblemon.mod.common.pokemon.Species;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerLifecycleEvents;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_2960;
import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.class_3222;
import net.minecraft.class_437;
import net.minecraft.class_9129;
import net.minecraft.class_9135;
import net.minecraft.server.MinecraftServer;

import org.lwjgl.glfw.GLFW;

public final class Session {
    // GLFW's named keys from 256 on; letters, digits and signs are their own code.
    private static final List<String> KEYS = List.of("ESCAPE", "ENTER", "TAB", "BACKSPACE", "INSERT", "DELETE", "RIGHT", "LEFT", "DOWN", "UP");

    public static void run(String mode, List<String> main, List<String> client, BufferedReader in) throws Exception {
        FabricLoader.getInstance().setEnvironmentType(mode.equals("client") ? EnvType.CLIENT : EnvType.SERVER);
        class_310 game = mode.equals("client") ? new class_310() : null;
        MinecraftServer server = game == null ? new MinecraftServer() : null;
        // Each name must be a class with a public no-argument constructor; Fabric Loader's ::
        // references to fields and methods are not handled here.
        for (String name : main) ((ModInitializer) create(name)).onInitialize();
        for (String name : client) ((ClientModInitializer) create(name)).onInitializeClient();
        if (server != null) {
            ServerLifecycleEvents.SERVER_STARTED.listeners().forEach(listener -> listener.onServerStarted(server));
            System.out.println("server started");
        }
        for (String line; (line = in.readLine()) != null; ) {
            if (line.isBlank() || line.startsWith("#")) continue;
            // A runtime exception is printed and the session goes on, where the game would stop
            // with a crash report.
            try {
                if (!(game != null ? client(game, line) : server(server, line))) System.out.println("unknown event: " + line);
            } catch (RuntimeException e) {
                System.out.println("error: " + e);
            }
        }
    }

    private static Object create(String name) throws ReflectiveOperationException {
        return Class.forName(name, true, Session.class.getClassLoader()).getConstructor().newInstance();
    }

    private static boolean client(class_310 game, String line) {
        String[] words = line.split(" ");
        class_437 screen = game.field_1755;
        switch (words[0]) {
            case "key" -> {
                int modifiers = 0;
                for (String word : words) {
                    if (word.equals("shift")) modifiers |= GLFW.GLFW_MOD_SHIFT;
                    if (word.equals("ctrl")) modifiers |= GLFW.GLFW_MOD_CONTROL;
                    if (word.equals("alt")) modifiers |= GLFW.GLFW_MOD_ALT;
                }
                // With no screen open, the game both presses the key binding and marks it held
                // until release; here only method_1420 is called, and a release does nothing.
                if (screen != null) screen.method_25404(key(words[1]), 0, modifiers);
                else class_304.method_1420(key(words[1]));
            }
            case "release" -> {
                if (screen != null) screen.method_16803(key(words[1]), 0, 0);
            }
            case "type" -> {
                for (char c : line.substring(5).toCharArray()) if (game.field_1755 != null) game.field_1755.method_25400(c, 0);
            }
            case "clipboard" -> game.field_1774.method_1455(line.substring(10));
            // Coordinates reach the screen as given, without the game's scaling from window pixels
            // to GUI units.
            case "mousedown" -> screen.method_25402(number(words[1]), number(words[2]), (int) number(words[3]));
            case "mouseup" -> screen.method_25406(number(words[1]), number(words[2]), (int) number(words[3]));
            case "move" -> screen.method_16014(number(words[1]), number(words[2]));
            case "scroll" -> screen.method_25401(number(words[1]), number(words[2]), 0, number(words[3]));
            case "tick" -> game.method_1574();
            case "frame" -> game.render();
            case "window" -> {
                game.method_22683().set((int) number(words[1]), (int) number(words[2]), number(words[3]));
                if (screen != null) screen.method_25410(game, (int) number(words[1]), (int) number(words[2]));
            }
            case "url" -> MCEF.lastBrowser().loadURL(words[1]);
            case "join" -> game.join(words[1].equals("singleplayer"));
            case "hud" -> game.field_1690.field_1842 = words[1].equals("hide");
            case "record" -> CobblemonClient.INSTANCE.getClientPokedexData().getSpeciesRecords().put(class_2960.parse(words[1]),
                    new SpeciesDexRecord(words[2].equals("caught") ? PokedexEntryProgress.CAUGHT : PokedexEntryProgress.ENCOUNTERED));
            case "entry" -> {
                class_2960 id = class_2960.parse(words[1]);
                DexEntries.INSTANCE.getEntries().put(id, new PokedexEntry(id));
                if (words.length > 2) PokemonSpecies.INSTANCE.register(id, new Species(words[2].equals("implemented")));
            }
            case "payload" -> {
                class_9129 buf = new class_9129();
                class_9135.field_48550.encode(buf, Integer.parseInt(words[2]));
                ClientPlayNetworking.receive(class_2960.parse(words[1]), buf);
            }
            default -> {
                return false;
            }
        }
        return true;
    }

    private static boolean server(MinecraftServer server, String line) throws Exception {
        String[] words = line.split(" ");
        switch (words[0]) {
            case "player" -> {
                class_3222 player = new class_3222(words[1], UUID.randomUUID());
                for (int i = 0; i < Integer.parseInt(words[2]); i++) {
                    Cobblemon.INSTANCE.getPlayerDataManager().getPokedexData(player.method_5667()).getSpeciesRecords()
                            .put(class_2960.method_60655("cobblemon", "species_" + i), new SpeciesDexRecord(PokedexEntryProgress.CAUGHT));
                }
                server.method_3760().method_14571().add(player);
                System.out.println(words[1] + " joined");
            }
            // Server tasks run only during a wait, unlike the game's server thread, which keeps
            // running them all the time.
            case "wait" -> server.runTasksFor((long) (number(words[1]) * 1000));
            default -> {
                return false;
            }
        }
        return true;
    }

    private static int key(String name) {
        if (KEYS.contains(name)) return 256 + KEYS.indexOf(name);
        if (name.matches("F\\d+")) return 289 + Integer.parseInt(name.substring(1));
        if (name.matches("KP_\\d")) return 320 + name.charAt(3) - '0';
        if (name.equals("KP_DECIMAL") || name.equals("KP_ENTER")) return name.equals("KP_DECIMAL") ? 330 : 335;
        if (name.length() == 1) return Character.toUpperCase(name.charAt(0));
        throw new IllegalArgumentException("unknown key " + name);
    }

    private static double number(String text) { return Double.parseDouble(text); }
}
