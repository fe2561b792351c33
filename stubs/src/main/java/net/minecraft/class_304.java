// Stand-in for the game's key binding (KeyBinding): counts the presses of its key.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_304 {
    private static final List<class_304> ALL = new ArrayList<>();
    private final int code;
    private int timesPressed;

    public class_304(String translationKey, int code, String category) {
        this.code = code;
        ALL.add(this);
    }

    public boolean method_1436() {
        if (this.timesPressed == 0) return false;
        this.timesPressed--;
        return true;
    }

    // onKeyPressed: counts a press on every binding of that key.
    public static void method_1420(int code) { for (class_304 binding : ALL) if (binding.code == code) binding.timesPressed++; }
}
