// Stand-in for Minecraft's class_2680 (BlockState): the state of one block.
package net.minecraft;

public class class_2680 {
    private final class_2248 block;

    class_2680(class_2248 block) {
        this.block = block;
    }

    public boolean method_26215() {
        return block == class_2246.AIR;
    }

    public boolean method_26164(class_6862<class_2248> tag) {
        return block.tags.contains(tag);
    }

    public boolean method_27852(class_2248 other) {
        return block == other;
    }

    public boolean method_26225() {
        return block.opaque;
    }
}
