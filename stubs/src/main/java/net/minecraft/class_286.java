// Stand-in for the game's buffer renderer (BufferRenderer): prints the quad with the bound texture.
package net.minecraft;

import com.mojang.blaze3d.systems.RenderSystem;

public class class_286 {
    public static void method_43433(class_9801 buffer) { System.out.println("quad texture " + RenderSystem.getShaderTexture(0) + " " + String.join(" ", buffer.vertices())); }
}
