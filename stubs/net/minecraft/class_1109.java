// Stand-in for Minecraft's class_1109 (PositionedSoundInstance).
package net.minecraft;

import org.joml.Vector3d;

public class class_1109 implements class_1113 {
    private final class_2960 id;
    private final class_3419 category;
    private final boolean repeat;
    private final float volume;
    private final Vector3d position;
    private final boolean relative;

    public class_1109(class_2960 id, class_3419 category, float volume, float pitch, class_5819 random, boolean repeat, int repeatDelay, class_1113.class_1114 attenuationType, double x, double y, double z, boolean relative) {
        this.id = id;
        this.category = category;
        this.repeat = repeat;
        this.volume = volume;
        this.position = new Vector3d(x, y, z);
        this.relative = relative;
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

    // Linear attenuation (the only kind here) fades a sound out over 16 blocks, or 16 times its volume
    // above 1. A relative sound's position is an offset from the listener.
    @Override
    public float volumeAt(double listenerX, double listenerY, double listenerZ) {
        double distance = relative ? position.length() : position.distance(listenerX, listenerY, listenerZ);
        return (float) (volume * Math.max(0, 1 - distance / (16 * Math.max(1, volume))));
    }
}
