// Stand-in for MCEF's embedded browser: keeps its URL and size, prints each call it gets, loads no page.
package com.cinemamod.mcef;

public class MCEFBrowser {
    private static int nextTextureId = 1;
    private final MCEFRenderer renderer = new MCEFRenderer(nextTextureId++);
    private String url;

    MCEFBrowser(String url) { this.url = url; }
    private static void report(String call) { System.out.println("browser " + call); }
    public String getURL() { return this.url; }
    public void loadURL(String url) { this.url = url; }
    public MCEFRenderer getRenderer() { return this.renderer; }
    /**
     * Only prints; MCEF also resizes the browser's view.
     */
    public void resize(int width, int height) { report("resize " + width + "x" + height); }
    public void close() { report("close"); }
    /**
     * Empty body: focus is dropped, while MCEF passes it on to the browser.
     */
    public void setFocus(boolean focus) { }
    public void sendMousePress(int x, int y, int button) { report("mouse press (" + x + "," + y + ") button " + button); }
    public void sendMouseRelease(int x, int y, int button) { report("mouse release (" + x + "," + y + ") button " + button); }
    public void sendMouseMove(int x, int y) { report("mouse move (" + x + "," + y + ")"); }
    public void sendMouseWheel(int x, int y, double amount, int modifiers) { report("mouse wheel (" + x + "," + y + ") " + amount); }
    public void sendKeyPress(int keyCode, long scanCode, int modifiers) { report("key press " + keyCode + " modifiers " + modifiers); }
    public void sendKeyRelease(int keyCode, long scanCode, int modifiers) { report("key release " + keyCode); }
    public void sendKeyTyped(char c, int modifiers) { report("key typed '" + c + "'"); }
    public record MCEFRenderer(int getTextureID) { }
}
