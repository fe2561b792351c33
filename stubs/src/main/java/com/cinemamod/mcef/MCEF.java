// Stand-in for MCEF: creates the stand-in browser.
package com.cinemamod.mcef;

public final class MCEF {
    private static MCEFBrowser lastBrowser;

    /**
     * Prints and records; starts no real browser.
     */
    public static MCEFBrowser createBrowser(String url, boolean transparent) {
        System.out.println("browser created on " + url + (transparent ? " (transparent)" : ""));
        lastBrowser = new MCEFBrowser(url);
        return lastBrowser;
    }

    public static MCEFBrowser lastBrowser() { return lastBrowser; }
}
