// Stand-in for the game's client network handler (ClientPlayNetworkHandler).
package net.minecraft;

public class class_634 {
}
