// Stand-in for Minecraft's class_315 (GameOptions): the movement keys and the view distance.
package net.minecraft;

import org.lwjgl.glfw.GLFW;

public class class_315 {
    final class_304 forwardKey = key(GLFW.GLFW_KEY_W), backKey = key(GLFW.GLFW_KEY_S), leftKey = key(GLFW.GLFW_KEY_A),
            rightKey = key(GLFW.GLFW_KEY_D), jumpKey = key(GLFW.GLFW_KEY_SPACE), sneakKey = key(GLFW.GLFW_KEY_LEFT_SHIFT);

    private static class_304 key(int code) {
        class_304 key = new class_304("", code, "");
        class_304.KEYS.add(key);
        return key;
    }

    public int method_38521() {
        return 12;
    }
}
