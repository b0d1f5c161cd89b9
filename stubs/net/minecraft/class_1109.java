// Stand-in for Minecraft's class_1109 (PositionedSoundInstance).
package net.minecraft;

public class class_1109 implements class_1113 {
    private final class_2960 id;
    private final class_3419 category;
    private final boolean repeat;

    public class_1109(class_2960 id, class_3419 category, float volume, float pitch, class_5819 random, boolean repeat, int repeatDelay, class_1113.class_1114 attenuationType, double x, double y, double z, boolean relative) {
        this.id = id;
        this.category = category;
        this.repeat = repeat;
    }

    @Override
    public class_2960 method_4775() {
        return id;
    }

    @Override
    public class_3419 getCategory() {
        return category;
    }

    @Override
    public boolean isRepeatable() {
        return repeat;
    }
}
