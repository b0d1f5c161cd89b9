// Stand-in for Minecraft's class_2246 (Blocks): the blocks that the mod's raycast names, air, stone and leaves,
// by the names that the stand-in client's `fill` takes.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public final class class_2246 {
    static final Map<String, class_2248> BY_NAME = new HashMap<>();
    static final class_2248 AIR = register(new class_2248("air", false));
    public static final class_2248 field_27879 = register(new class_2248("powder_snow", false));
    public static final class_2248 field_10033 = register(new class_2248("glass", false));
    public static final class_2248 field_10285 = register(new class_2248("glass_pane", false));

    static {
        register(new class_2248("stone", true));
        register(new class_2248("leaves", false));
        register(new class_2248("stairs", false, class_3481.field_15459));
        register(new class_2248("wall", false, class_3481.field_15504));
        register(new class_2248("fence", false, class_3481.field_16584));
        register(new class_2248("fence_gate", false, class_3481.field_25147));
    }

    private static class_2248 register(class_2248 block) {
        BY_NAME.put(block.name, block);
        return block;
    }
}
