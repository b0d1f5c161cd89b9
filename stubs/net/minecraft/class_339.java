// Stand-in for Minecraft's class_339 (ClickableWidget): a widget's place and message, printed when drawn.
package net.minecraft;

public abstract class class_339 {
    private final String kind;
    final int x, y, width, height;
    private class_2561 message;

    class_339(String kind, int x, int y, int width, int height, class_2561 message) {
        this.kind = kind;
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        this.message = message;
    }

    public void method_25355(class_2561 message) {
        this.message = message;
    }

    abstract void onClick(double mouseX);

    /**
     * Prints one line where Minecraft's widget draws itself on screen.
     */
    void render() {
        System.out.printf("%s \"%s\" at %d,%d size %dx%d%n", kind, message.describe(), x, y, width, height);
    }
}
