// Stand-in for Fabric Loader's launcher: loads the mod with the game stand-ins, applies its mixins and plays a session.
package stubs.launch;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.mixin.transformer.IMixinTransformer;

public final class Launcher {
    static ModClassLoader loader;
    static IMixinTransformer transformer;

    public static void main(String[] args) throws Exception {
        if (args.length != 2 || !List.of("client", "server").contains(args[0])) {
            System.err.println("usage: java -jar cu-browser-stubs.jar client|server <mod jar or classes folder> < session.txt");
            System.exit(2);
        }
        run(args[0], Path.of(args[1]), new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8)));
    }

    // Returns the class loader that the mod ran in.
    public static ClassLoader run(String mode, Path mod, BufferedReader session) throws Exception {
        loader = new ModClassLoader(mod.toUri().toURL(), Launcher.class.getProtectionDomain().getCodeSource().getLocation());
        JsonObject modJson = new JsonParser().parse(new InputStreamReader(loader.getResourceAsStream("fabric.mod.json"), StandardCharsets.UTF_8)).getAsJsonObject();
        if (transformer == null) {
            // Mixin is set up once a process, as the game has one.
            MixinBootstrap.init();
            // Each mixins entry must be a plain string; Fabric Loader also takes objects with a
            // config and an environment, which would throw here.
            for (JsonElement config : modJson.getAsJsonArray("mixins")) Mixins.addConfiguration(config.getAsString());
            MixinEnvironment.getDefaultEnvironment().setSide(mode.equals("client") ? MixinEnvironment.Side.CLIENT : MixinEnvironment.Side.SERVER);
            Method gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
            gotoPhase.setAccessible(true);
            gotoPhase.invoke(null, MixinEnvironment.Phase.DEFAULT);
        }
        JsonObject entrypoints = modJson.getAsJsonObject("entrypoints");
        // Server entrypoints are never read, unlike Fabric Loader, which runs that list on a
        // dedicated server.
        List<String> client = mode.equals("client") ? names(entrypoints, "client") : List.of();
        loader.loadClass("stubs.game.Session").getMethod("run", String.class, List.class, List.class, BufferedReader.class)
                .invoke(null, mode, names(entrypoints, "main"), client, session);
        return loader;
    }

    private static List<String> names(JsonObject entrypoints, String side) {
        List<String> names = new ArrayList<>();
        if (entrypoints.has(side)) entrypoints.getAsJsonArray(side).forEach(name -> names.add(name.getAsString()));
        return names;
    }
}
