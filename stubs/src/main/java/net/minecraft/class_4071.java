// Stand-in for the game's overlay (Overlay).
package net.minecraft;

public abstract class class_4071 {
}
