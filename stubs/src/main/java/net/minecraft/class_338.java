// Stand-in for the game's chat HUD (ChatHud): the sent message history.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_338 {
    private final List<String> messageHistory = new ArrayList<>();

    public List<String> method_1809() { return this.messageHistory; }
    public void method_1803(String message) { this.messageHistory.add(message); }
}
