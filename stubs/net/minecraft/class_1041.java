// Stand-in for Minecraft's class_1041 (Window): framebuffer size and GUI scale.
package net.minecraft;

public class class_1041 {
    private final int width, height, scale;

    class_1041(int width, int height, int scale) {
        this.width = width;
        this.height = height;
        this.scale = scale;
    }

    public int method_4486() {
        // Rounds down, where Minecraft's Window rounds a scaled size with a remainder up.
        return width / scale;
    }

    public int method_4502() {
        return height / scale;
    }

    public int method_4489() {
        return width;
    }

    public int method_4506() {
        return height;
    }
}
