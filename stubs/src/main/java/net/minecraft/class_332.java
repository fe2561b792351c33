// Stand-in for the game's draw context (DrawContext): prints each fill, texture and text at its place on screen.
package net.minecraft;

/**
 * Prints the fill's corners after the stub's translation and scale, where the game would draw the
 * rectangle.
 */
public class class_332 {
    private final class_4587 matrices = new class_4587();

    public class_4587 method_51448() { return this.matrices; }
    public void method_25294(int x1, int y1, int x2, int y2, int color) { System.out.printf("fill (%d,%d)-(%d,%d) color 0x%08X%n", this.matrices.x(x1), this.matrices.y(y1), this.matrices.x(x2), this.matrices.y(y2), color); }

    /**
     * Prints where the texture would go and marks one absent from the class path, where the game
     * would draw it.
     */
    public void method_25290(class_2960 texture, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) {
        String path = "assets/" + texture.namespace() + "/" + texture.path();
        boolean missing = class_332.class.getClassLoader().getResource(path) == null;
        System.out.printf("texture %s at (%d,%d) size %dx%d%s%n", texture, this.matrices.x(x), this.matrices.y(y), width, height, missing ? " MISSING" : "");
    }

    public int method_51433(class_327 textRenderer, String text, int x, int y, int color, boolean shadow) {
        System.out.printf("text \"%s\" at (%d,%d) color 0x%06X scale %s%n", text, this.matrices.x(x), this.matrices.y(y), color, this.matrices.scale());
        return x + textRenderer.method_1727(text);
    }
}
