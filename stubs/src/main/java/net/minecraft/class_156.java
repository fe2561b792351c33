// Stand-in for the game's Util: opening a URL prints it instead of starting the system browser.
package net.minecraft;

public class class_156 {
    private static final class_158 OPERATING_SYSTEM = new class_158();

    public static class_158 method_668() { return OPERATING_SYSTEM; }

    public static class class_158 {
        public void method_670(String url) { System.out.println("system browser opens " + url); }
    }
}
