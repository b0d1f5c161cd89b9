// Stand-in for Minecraft's class_2248 (Block): a name, whether it is opaque, its tags and its one state.
package net.minecraft;

import java.util.List;

public class class_2248 {
    final String name;
    final boolean opaque;
    final List<class_6862<class_2248>> tags;
    final class_2680 state = new class_2680(this);

    @SafeVarargs
    class_2248(String name, boolean opaque, class_6862<class_2248>... tags) {
        this.name = name;
        this.opaque = opaque;
        this.tags = List.of(tags);
    }
}
