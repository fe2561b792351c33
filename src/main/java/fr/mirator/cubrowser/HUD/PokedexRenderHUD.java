/*
 * Registers a HUD draw callback that renders a small translucent panel with a 12x12 icon and a
 * scaled "caught/1025" label, placed relative to the screen centre and bottom. The caught count is
 * recomputed every frame from the client's Pokedex records whose knowledge is CAUGHT. A separate
 * helper counts Pokedex entries whose species resolves and is implemented.
 */
package fr.mirator.cubrowser.HUD;

import com.cobblemon.mod.common.api.pokedex.PokedexEntryProgress;
import com.cobblemon.mod.common.api.pokedex.entry.DexEntries;
import com.cobblemon.mod.common.api.pokedex.entry.PokedexEntry;
import com.cobblemon.mod.common.api.pokemon.PokemonSpecies;
import com.cobblemon.mod.common.client.CobblemonClient;
import com.cobblemon.mod.common.pokemon.Species;

import fr.mirator.cubrowser.CUBrowser;

import java.util.Map;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.minecraft.class_2960;
import net.minecraft.class_310;

@Environment(EnvType.CLIENT)
public class PokedexRenderHUD {
    private static final class_2960 HUD_IMAGE = class_2960.method_60655(CUBrowser.MOD_ID, "pokedex.png");

    /**
     * Each call registers another callback, so it must run once or the panel is drawn repeatedly.
     */
    public static void HUDPokedex() {
        HudRenderCallback.EVENT.register((drawContext, tickCounter) -> {
            class_310 client = class_310.method_1551();
            // Nothing is drawn without a player or while the options flag field_1842 is set.
            if (client.field_1724 == null || client.field_1690.field_1842) {
                return;
            }

            int screenWidth = client.method_22683().method_4486();
            int screenHeight = client.method_22683().method_4502();

            // 🔧 Position ABSOLUE personnalisable
            int customOffsetX = -75;  // Positif = droite, négatif = gauche
            int customOffsetY = 10;   // Positif = bas, négatif = haut

            int imageWidth = 12;
            int imageHeight = 12;

            // The denominator is fixed at 1025, not taken from getImplementedSpeciesCount.
            String text = getCaughtCount() + "/" + 1025;

            int textWidth = client.field_1772.method_1727(text);
            float textScale = 0.7f;

            int marginTop = 2;
            int marginBottom = 2;
            int marginLeft = 2;
            int marginRight = 4;
            int spacing = 4;

            // max(12, (int) 5.6 = 5) gives 12, so the background is 16 tall.
            int contentHeight = Math.max(imageHeight, (int) (8 * textScale));
            int backgroundHeight = contentHeight + marginTop + marginBottom;
            // Example: a text width of 40 scales to 28, giving 12 + 4 + 28 + 2 + 4 = 50.
            int backgroundWidth = imageWidth + spacing + (int) (textWidth * textScale) + marginLeft + marginRight;

            // ✅ Position centrale réelle (décalée au-dessus des cœurs)
            int centerX = screenWidth / 2;

            int hungerBarStartX = centerX + 91;
            int hungerBarWidth = 90;

            // Position basée sur la barre de faim + décalage custom
            int x = hungerBarStartX + (hungerBarWidth - backgroundWidth) / 2 + customOffsetX;

            int hungerBarY = screenHeight - 49;
            int paddingAbove = 4; // petit espace entre la barre de faim et le HUD
            // Example: screen height 300 gives 251, so y = 251 - 4 - 16 + 10 = 241.
            int y = hungerBarY - paddingAbove - backgroundHeight + customOffsetY;

            // Paired with the pop at the end, so the z shift and text scale do not leak into other
            // HUD drawing.
            drawContext.method_51448().method_22903();
            drawContext.method_51448().method_46416(0, 0, 100); // Au-dessus des cœurs/faim

            // Colour is ARGB with alpha 0x55, a mostly transparent black.
            drawContext.method_25294(x, y, x + backgroundWidth, y + backgroundHeight, 0x55000000); // Fond noir semi-transparent

            // Image
            int imageX = x + marginLeft;
            // Centres the icon vertically: (16 - 12) / 2 = 2 pixels from the top.
            int imageY = y + (backgroundHeight - imageHeight) / 2;
            drawContext.method_25290(HUD_IMAGE, imageX, imageY, 0, 0, imageWidth, imageHeight, imageWidth, imageHeight);

            // Texte
            int textX = imageX + imageWidth + spacing;
            int textY = y + (backgroundHeight - 8) / 2 + 2;

            // Coordinates are divided by the scale so the text lands at its unscaled position,
            // e.g. textX 254 becomes 362 at scale 0.7.
            drawContext.method_51448().method_22905(textScale, textScale, 1.0f);
            drawContext.method_51433(client.field_1772, text, (int) (textX / textScale), (int) (textY / textScale), 0xFFFFFF, false);
            drawContext.method_51448().method_22909();
        });
    }

    private static int getCaughtCount() {
        return (int) CobblemonClient.INSTANCE.getClientPokedexData().getSpeciesRecords().values().stream()
                .filter(record -> record.getKnowledge() == PokedexEntryProgress.CAUGHT)
                .count();
    }


    public static int getImplementedSpeciesCount() {
        int count = 0;
        // Species that fail to resolve or are not implemented are skipped.
        for (Map.Entry<class_2960, PokedexEntry> entry : DexEntries.INSTANCE.getEntries().entrySet()) {
            Species species = PokemonSpecies.INSTANCE.getByIdentifier(entry.getKey());
            if (species != null && species.getImplemented()) {
                count++;
            }
        }
        return count;
    }
}
