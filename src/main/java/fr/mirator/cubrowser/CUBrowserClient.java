package fr.mirator.cubrowser;

import fr.mirator.cubrowser.Browser.FabricScreen;
import fr.mirator.cubrowser.ClientPacket.ClientPacketHandler;
import fr.mirator.cubrowser.HUD.PokedexRenderHUD;
import fr.mirator.cubrowser.Utils.ChatUtils;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayConnectionEvents;

/**
 * <p>Client-only entry point of the mod. It registers the browser
 * keybindings, a chat message shown when a client joins a singleplayer
 * world, and the Pokedex HUD.</p>
 */
@Environment(EnvType.CLIENT)
public class CUBrowserClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
        // Browser keybindings
        FabricScreen fabricScreen = new FabricScreen();
        // Calling FabricScreen here registers its keys and tick handler as part of this entry
        // point, once for each call of onInitializeClient.
        fabricScreen.onInitializeClient();

        // Join message in singleplayer
        ClientPlayConnectionEvents.JOIN.register((handler, sender, client) -> {
            // The null check runs first, so field_1724 is used only when set; the message is sent
            // only when both conditions hold.
            if (client.field_1724 != null && client.method_1496()) {
                client.field_1724.method_7353(ChatUtils.fromFormattedString("&#F3904F[&#F08F50U&#ED8D50C&#EA8C51-&#E78B51B&#E48A52r&#E18852o&#DE8753w&#DB8653s&#D88554e&#D58355r&#D28255] &#CC8056C&#C97E57r&#C67D57é&#C37C58e &#BD7959p&#BA785Ao&#B7775Au&#B4755Br &#AE735Cl&#AB725Ce &#A56F5Ds&#A26E5Ee&#9F6D5Fr&#9C6B5Fv&#996A60e&#956960u&#926861r &#8C6562E&#896463x&#866363a&#836164m&#806064p&#7D5F65l&#7A5E65e&#775C66-&#745B66S&#715A67e&#6E5868r&#6B5768v&#685669e&#655569u&#62536Ar &#5C516Bp&#59506Ba&#564E6Cr &#504C6DD&#4D4B6Ee&#4A496Ev&#47486FN&#44476Fa&#414670m&#3E4470e&#3B4371."), false);
            }
        });

        // Pokedex HUD
        PokedexRenderHUD.HUDPokedex();

        ClientPacketHandler.register();
    }
}
