/*
 * Hosts an MCEF embedded browser inside a Minecraft screen. The browser is created once in
 * method_25426 at the given URL and sized to the window minus a 20-unit margin on every side. Each
 * frame it is drawn as a textured quad with a one-pixel colored border. Mouse and keyboard events
 * are forwarded to it, with coordinates shifted and scaled into browser pixels. Rendering also
 * checks the page's current URL each frame and, on a match, closes the screen and hands the URL to
 * the system with a clickable chat fallback. Rendering and input use the browser without a null
 * check, so method_25426 must run first.
 */
package fr.mirator.cubrowser.Browser;

import com.cinemamod.mcef.MCEF;
import com.cinemamod.mcef.MCEFBrowser;
import com.mojang.blaze3d.systems.RenderSystem;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_156;
import net.minecraft.class_2558;
import net.minecraft.class_2561;
import net.minecraft.class_2568;
import net.minecraft.class_286;
import net.minecraft.class_289;
import net.minecraft.class_290;
import net.minecraft.class_293;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_437;
import net.minecraft.class_757;

import org.lwjgl.glfw.GLFW;

@Environment(EnvType.CLIENT)
public class OpenScreen extends class_437 {
    /**
     * Margin in GUI units between each screen edge and the browser area; sizes subtract it twice,
     * positions once.
     */
    private static final int BROWSER_DRAW_OFFSET = 20;

    /**
     * Null until the first method_25426 call and kept afterwards; the screen owns it and closes it
     * in method_25419.
     */
    private MCEFBrowser browser;
    private final class_310 client = class_310.method_1551();

    private final String url;
    /**
     * Packed color int passed unchanged to every border fill.
     */
    private final int borderColor;

    protected OpenScreen(class_2561 title, String url, int borderColor) {
        super(title);
        this.url = url;
        this.borderColor = borderColor;
    }

    @Override
    protected void method_25426() {
        super.method_25426();

        // method_25426 can run more than once on the same screen, and this check keeps it to a
        // single browser instance.
        if (this.browser == null) {
            // Create a new browser
            var transparent = true;
            this.browser = MCEF.createBrowser(this.url, transparent);

            // Set the default size of the browser
            resizeBrowser();
        }
    }

    /**
     * Maps a GUI x to a browser pixel by removing the left margin and applying the window scale
     * factor, e.g. x = 70 at factor 2 gives (70 - 20) * 2 = 100.
     */
    private int mouseX(double x) {
        return (int) ((x - BROWSER_DRAW_OFFSET) * this.client.method_22683().method_4495());
    }

    /**
     * Same mapping as mouseX, using the top margin.
     */
    private int mouseY(double y) {
        return (int) ((y - BROWSER_DRAW_OFFSET) * this.client.method_22683().method_4495());
    }

    /**
     * Turns a screen width into the browser width by dropping both margins and scaling, e.g. 400
     * at factor 2 gives (400 - 40) * 2 = 720.
     */
    private int scaleX(double x) {
        return (int) ((x - (BROWSER_DRAW_OFFSET * 2.0d)) * this.client.method_22683().method_4495());
    }

    /**
     * Height counterpart of scaleX.
     */
    private int scaleY(double y) {
        return (int) ((y - (BROWSER_DRAW_OFFSET * 2.0d)) * this.client.method_22683().method_4495());
    }

    /**
     * Resizes only when both sides exceed 100 GUI units, which keeps the scaled size positive; a
     * smaller window leaves the browser at its previous size.
     */
    private void resizeBrowser() {
        if (this.field_22789 > BROWSER_DRAW_OFFSET * 5 && this.field_22790 > BROWSER_DRAW_OFFSET * 5)
            this.browser.resize(scaleX(this.field_22789), scaleY(this.field_22790));
    }

    @Override
    public void method_25410(class_310 client, int width, int height) {
        super.method_25410(client, width, height);
        // Runs after super so field_22789 and field_22790 already hold the new dimensions.
        resizeBrowser();
    }

    @Override
    public void method_25419() {
        // Close the browser
        this.browser.close();

        // The browser is closed but the field keeps the reference, so the instance is not reused
        // after closing.
        super.method_25419();
    }

    @Override
    public void method_25394(class_332 drawContext, int mouseX, int mouseY, float delta) {
        super.method_25394(drawContext, mouseX, mouseY, delta);

        // Depth test is turned off so the quad draws over whatever super rendered, and the browser
        // texture is bound to unit 0.
        RenderSystem.disableDepthTest();
        RenderSystem.setShader(class_757::method_34542);
        RenderSystem.setShaderTexture(0, this.browser.getRenderer().getTextureID());

        class_289 tessellator = class_289.method_1348();
        // The four vertices go bottom-left, bottom-right, top-right, top-left, with UVs from 0 to
        // 1 so the whole texture fills the inner rectangle, v = 1 at the bottom edge.
        var buffer = tessellator.method_60827(class_293.class_5596.field_27382, class_290.field_1575);
        buffer.method_22912(BROWSER_DRAW_OFFSET, this.field_22790 - BROWSER_DRAW_OFFSET, 0.0f).method_22913(0f, 1f).method_1336(255, 255, 255, 255);
        buffer.method_22912(this.field_22789 - BROWSER_DRAW_OFFSET, this.field_22790 - BROWSER_DRAW_OFFSET, 0.0f).method_22913(1f, 1f).method_1336(255, 255, 255, 255);
        buffer.method_22912(this.field_22789 - BROWSER_DRAW_OFFSET, BROWSER_DRAW_OFFSET, 0.0f).method_22913(1f, 0f).method_1336(255, 255, 255, 255);
        buffer.method_22912(BROWSER_DRAW_OFFSET, BROWSER_DRAW_OFFSET, 0.0f).method_22913(0f, 0f).method_1336(255, 255, 255, 255);
        class_286.method_43433(buffer.method_60800());

        // The 1-pixel border runs exactly along the quad edges, e.g. x from 20 to width - 20.
        final int x1 = BROWSER_DRAW_OFFSET;
        final int y1 = BROWSER_DRAW_OFFSET;
        final int x2 = this.field_22789 - BROWSER_DRAW_OFFSET;
        final int y2 = this.field_22790 - BROWSER_DRAW_OFFSET;
        final int thickness = 1;

        // Four fills draw the top, bottom, left and right strips, each one pixel thick and lying
        // inside the quad.
        drawContext.method_25294(x1, y1, x2, y1 + thickness, this.borderColor);
        drawContext.method_25294(x1, y2 - thickness, x2, y2, this.borderColor);
        drawContext.method_25294(x1, y1, x1 + thickness, y2, this.borderColor);
        drawContext.method_25294(x2 - thickness, y1, x2, y2, this.borderColor);

        // Unbinds the texture and restores depth testing so later rendering is unaffected.
        RenderSystem.setShaderTexture(0, 0);
        RenderSystem.enableDepthTest();

        // Ouvre une url externe dans le lien spécial contient pay.tebex.io dans un navigateur externe
        if (this.browser.getURL().contains("pay.tebex.io")) {
            // The URL is read before closing, since closing releases the browser.
            String externalUrl = this.browser.getURL();
            System.out.println("URL Ouvert : " + externalUrl);
            this.method_25419();
            // Opening the URL and posting the message are queued on the client executor instead of
            // running inside this render call.
            class_310.method_1551().execute(() -> {
                class_156.method_668().method_670(externalUrl);
                class_2561 clickable = class_2561.method_43470("Ouverture de votre navigateur internet ... si rien ne s'ouvre, cliquez ici")
                        .method_27694(style -> style.method_36139(0xF8C471)
                                .method_10958(new class_2558(class_2558.class_2559.field_11749, externalUrl))
                                .method_10949(new class_2568(class_2568.class_5247.field_24342, class_2561.method_43470("Ouvrir l'url"))));
                // The message is posted to the local player's chat; clicking opens the same URL,
                // and hovering shows a short label.
                class_310.method_1551().field_1724.method_43496(clickable);
            });
        }
    }

    @Override
    public boolean method_25402(double mouseX, double mouseY, int button) {
        // Focus is set on press so later key events reach the page.
        this.browser.sendMousePress(mouseX(mouseX), mouseY(mouseY), button);
        this.browser.setFocus(true);
        return super.method_25402(mouseX, mouseY, button);
    }

    @Override
    public boolean method_25406(double mouseX, double mouseY, int button) {
        this.browser.sendMouseRelease(mouseX(mouseX), mouseY(mouseY), button);
        this.browser.setFocus(true);
        return super.method_25406(mouseX, mouseY, button);
    }

    @Override
    public void method_16014(double mouseX, double mouseY) {
        // Moves are forwarded on every event.
        this.browser.sendMouseMove(mouseX(mouseX), mouseY(mouseY));
        super.method_16014(mouseX, mouseY);
    }

    @Override
    public boolean method_25403(double mouseX, double mouseY, int button, double deltaX, double deltaY) {
        return super.method_25403(mouseX, mouseY, button, deltaX, deltaY);
    }

    @Override
    public boolean method_25401(double mouseX, double mouseY, double horizontalAmount, double verticalAmount) {
        // Only the vertical amount goes to the browser; the horizontal amount reaches only super.
        this.browser.sendMouseWheel(mouseX(mouseX), mouseY(mouseY), verticalAmount, 0);
        return super.method_25401(mouseX, mouseY, horizontalAmount, verticalAmount);
    }

    @Override
    public boolean method_25404(int keyCode, int scanCode, int modifiers) {
        this.browser.setFocus(true);

        // GLFW control and alt both set count as AltGr; with 0 or E this types '@' or '€' and
        // stops there.
        boolean isAltGr = (modifiers & GLFW.GLFW_MOD_CONTROL) != 0 && (modifiers & GLFW.GLFW_MOD_ALT) != 0;

        if (isAltGr && keyCode == GLFW.GLFW_KEY_0) {
            this.browser.sendKeyTyped('@', 0);
            return true;
        }

        if (isAltGr && keyCode == GLFW.GLFW_KEY_E) {
            this.browser.sendKeyTyped('€', 0);
            return true;
        }

        // Backspace is sent as a press and release pair and returns true, so super never sees it.
        if (keyCode == GLFW.GLFW_KEY_BACKSPACE) {
            this.browser.sendKeyPress(GLFW.GLFW_KEY_BACKSPACE, 0, 0);
            this.browser.sendKeyRelease(GLFW.GLFW_KEY_BACKSPACE, 0, 0);
            return true;
        }

        // Each keypad branch below types a character, then sends a backspace press and release,
        // and returns true so the key stops here.
        if (keyCode == GLFW.GLFW_KEY_KP_8) {
            this.browser.sendKeyTyped('8', 0);
            this.browser.sendKeyPress(GLFW.GLFW_KEY_BACKSPACE, 0, 0);
            this.browser.sendKeyRelease(GLFW.GLFW_KEY_BACKSPACE, 0, 0);
            return true;
        }
        if (keyCode == GLFW.GLFW_KEY_KP_7) {
            this.browser.sendKeyTyped('7', 0);
            this.browser.sendKeyPress(GLFW.GLFW_KEY_BACKSPACE, 0, 0);
            this.browser.sendKeyRelease(GLFW.GLFW_KEY_BACKSPACE, 0, 0);
            return true;
        }
        if (keyCode == GLFW.GLFW_KEY_KP_6) {
            this.browser.sendKeyTyped('6', 0);
            this.browser.sendKeyPress(GLFW.GLFW_KEY_BACKSPACE, 0, 0);
            this.browser.sendKeyRelease(GLFW.GLFW_KEY_BACKSPACE, 0, 0);
            return true;
        }
        if (keyCode == GLFW.GLFW_KEY_KP_4) {
            this.browser.sendKeyTyped('4', 0);
            this.browser.sendKeyPress(GLFW.GLFW_KEY_BACKSPACE, 0, 0);
            this.browser.sendKeyRelease(GLFW.GLFW_KEY_BACKSPACE, 0, 0);
            return true;
        }
        if (keyCode == GLFW.GLFW_KEY_KP_2) {
            this.browser.sendKeyTyped('2', 0);
            this.browser.sendKeyPress(GLFW.GLFW_KEY_BACKSPACE, 0, 0);
            this.browser.sendKeyRelease(GLFW.GLFW_KEY_BACKSPACE, 0, 0);
            return true;
        }
        if (keyCode == GLFW.GLFW_KEY_KP_1) {
            this.browser.sendKeyTyped('1', 0);
            this.browser.sendKeyPress(GLFW.GLFW_KEY_BACKSPACE, 0, 0);
            this.browser.sendKeyRelease(GLFW.GLFW_KEY_BACKSPACE, 0, 0);
            return true;
        }
        if (keyCode == GLFW.GLFW_KEY_KP_DECIMAL) {
            this.browser.sendKeyTyped('.', 0);
            this.browser.sendKeyPress(GLFW.GLFW_KEY_BACKSPACE, 0, 0);
            this.browser.sendKeyRelease(GLFW.GLFW_KEY_BACKSPACE, 0, 0);
            return true;
        }
        // Keypad enter is sent to the browser as the main enter key.
        if (keyCode == GLFW.GLFW_KEY_KP_ENTER) {
            this.browser.sendKeyPress(GLFW.GLFW_KEY_ENTER, 0, 0);
            this.browser.sendKeyRelease(GLFW.GLFW_KEY_ENTER, 0, 0);
            return true;
        }
        if (keyCode == GLFW.GLFW_KEY_KP_9) {
            this.browser.sendKeyTyped('3', 0);
            this.browser.sendKeyPress(GLFW.GLFW_KEY_BACKSPACE, 0, 0);
            this.browser.sendKeyRelease(GLFW.GLFW_KEY_BACKSPACE, 0, 0);
            return true;
        }

        // Every other key is forwarded unchanged and still passed to super, so the base screen
        // also handles it.
        this.browser.sendKeyPress(keyCode, scanCode, modifiers);

        return super.method_25404(keyCode, scanCode, modifiers);
    }

    @Override
    public boolean method_16803(int keyCode, int scanCode, int modifiers) {
        // Releases are always forwarded, with no remapping, whatever the press path did.
        this.browser.sendKeyRelease(keyCode, scanCode, modifiers);
        this.browser.setFocus(true);
        return super.method_16803(keyCode, scanCode, modifiers);
    }

    @Override
    public boolean method_25400(char codePoint, int modifiers) {
        // A zero character is ignored and reported unhandled without reaching the browser.
        if (codePoint == 0) return false;
        this.browser.sendKeyTyped(codePoint, modifiers);
        this.browser.setFocus(true);
        return super.method_25400(codePoint, modifiers);
    }
}
