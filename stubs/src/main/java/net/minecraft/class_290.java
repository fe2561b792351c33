// Stand-in for the game's vertex formats (VertexFormats).
package net.minecraft;

public class class_290 {
    public static final class_293 field_1575 = new class_293();
}
