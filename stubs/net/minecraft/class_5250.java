// Stand-in for Minecraft's class_5250 (MutableText): text whose colour can be set.
package net.minecraft;

public class class_5250 extends class_2561 {
    class_5250(String text) {
        super(text);
    }

    public class_5250 method_54663(int color) {
        this.color = color;
        return this;
    }
}
