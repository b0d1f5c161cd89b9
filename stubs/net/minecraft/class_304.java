// Stand-in for Minecraft's class_304 (KeyBinding): held state and the count of presses not yet handled.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_304 {
    /** The keys the client knows: its own and those that mods register. */
    public static final List<class_304> KEYS = new ArrayList<>();
    private final int code;
    boolean pressed;
    private int timesPressed;

    public class_304(String translationKey, int code, String category) {
        this.code = code;
    }

    public boolean method_1436() {
        if (timesPressed == 0) return false;
        timesPressed--;
        return true;
    }

    static void onKey(int code, boolean down) {
        for (class_304 key : KEYS) {
            if (key.code != code) continue;
            key.pressed = down;
            if (down) key.timesPressed++;
        }
    }
}
