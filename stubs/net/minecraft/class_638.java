// Stand-in for Minecraft's class_638 (ClientWorld): its entities and the blocks set in it (air elsewhere).
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class class_638 {
    final List<class_1297> entities = new ArrayList<>();
    final Map<class_2338, class_2680> blocks = new HashMap<>();

    public Iterable<class_1297> method_18112() {
        return entities;
    }

    public class_2680 method_8320(class_2338 pos) {
        return blocks.getOrDefault(pos, class_2246.AIR.state);
    }
}
