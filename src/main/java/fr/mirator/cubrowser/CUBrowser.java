package fr.mirator.cubrowser;

import fr.mirator.cubrowser.NetworkServer.RequestToClientIntPayload;
import fr.mirator.cubrowser.Pokedex.PokedexAsyncLoop;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerLifecycleEvents;
import net.fabricmc.loader.api.FabricLoader;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CUBrowser implements ModInitializer {
    public static final String MOD_ID = "cu-browser";

    // This logger is used to write text to the console and the log file.
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    @Override
    public void onInitialize() {
        RequestToClientIntPayload.registerCommon();

        // Ceci ne s'exécute que sur le serveur.
        if (FabricLoader.getInstance().getEnvironmentType() == EnvType.CLIENT) {
            return;
        }
        ServerLifecycleEvents.SERVER_STARTED.register(PokedexAsyncLoop::start);
    }
}
