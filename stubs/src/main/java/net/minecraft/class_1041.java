// Stand-in for the game's window (Window): scaled size and scale factor.
package net.minecraft;

public class class_1041 {
    /**
     * Fixed start values, not derived from a real framebuffer.
     */
    private int scaledWidth = 400;
    private int scaledHeight = 300;
    private double scaleFactor = 2.0;

    public int method_4486() { return this.scaledWidth; }
    public int method_4502() { return this.scaledHeight; }
    public double method_4495() { return this.scaleFactor; }

    public void set(int scaledWidth, int scaledHeight, double scaleFactor) {
        this.scaledWidth = scaledWidth;
        this.scaledHeight = scaledHeight;
        this.scaleFactor = scaleFactor;
    }
}
