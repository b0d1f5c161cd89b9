// Stand-in for Minecraft's class_332 (DrawContext): prints each texture and text that it draws.
package net.minecraft;

public class class_332 {
    public void method_25290(class_2960 texture, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) {
        boolean found = class_332.class.getResource("/assets/" + texture.namespace() + "/" + texture.path()) != null;
        System.out.printf("texture %s at %d,%d size %dx%d%s%n", texture, x, y, width, height, found ? "" : " (missing)");
    }

    /**
     * This only prints and returns nothing, and the shadow flag is ignored; Minecraft's drawText
     * draws the text and returns an x coordinate.
     */
    public void method_51439(class_327 textRenderer, class_2561 text, int x, int y, int color, boolean shadow) {
        System.out.printf("text \"%s\" at %d,%d color #%08X%n", text, x, y, color);
    }
}
