// Stand-in for the game's matrix stack (MatrixStack): translation and scale on x and y.
package net.minecraft;

import java.util.ArrayDeque;
import java.util.Deque;

public class class_4587 {
    private final Deque<float[]> stack = new ArrayDeque<>();
    private float[] top = {0f, 0f, 1f};

    public void method_22903() { this.stack.push(this.top.clone()); }
    public void method_22909() { this.top = this.stack.pop(); }

    public void method_46416(float x, float y, float z) {
        this.top[0] += this.top[2] * x;
        this.top[1] += this.top[2] * y;
    }

    /**
     * Scales by x alone and ignores y and z, unlike the game's stack, which scales each axis.
     */
    public void method_22905(float x, float y, float z) { this.top[2] *= x; }
    int x(int x) { return Math.round(this.top[0] + this.top[2] * x); }
    int y(int y) { return Math.round(this.top[1] + this.top[2] * y); }
    float scale() { return this.top[2]; }
}
