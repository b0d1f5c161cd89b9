// Stand-in for Minecraft's class_2561 (Text): a string, with the colour that class_5250 may give it.
package net.minecraft;

public class class_2561 {
    private final String text;
    Integer color;

    class_2561(String text) {
        this.text = text;
    }

    public static class_5250 method_43470(String text) {
        return new class_5250(text);
    }

    public static class_2561 method_30163(String text) {
        return new class_2561(text);
    }

    /** The text and, when it has one, its colour. */
    String describe() {
        return color == null ? text : text + String.format(" [#%06X]", color & 0xFFFFFF);
    }

    @Override
    public String toString() {
        return text;
    }
}
