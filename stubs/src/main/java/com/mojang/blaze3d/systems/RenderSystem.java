// Stand-in for the game's render system: keeps the texture slots.
package com.mojang.blaze3d.systems;

import java.util.function.Supplier;

import net.minecraft.class_5944;

public class RenderSystem {
    private static final int[] shaderTextures = new int[12];

    /**
     * Empty bodies here; the game's versions change GL state.
     */
    public static void disableDepthTest() { }
    public static void enableDepthTest() { }
    public static void setShader(Supplier<class_5944> program) { }
    public static void setShaderTexture(int slot, int textureId) { shaderTextures[slot] = textureId; }
    public static int getShaderTexture(int slot) { return shaderTextures[slot]; }
}
