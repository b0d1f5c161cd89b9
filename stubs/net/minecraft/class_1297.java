// Stand-in for Minecraft's class_1297 (Entity): position, angles, size and flags, set by the stand-in client.
package net.minecraft;

import java.util.UUID;

public class class_1297 {
    private final UUID uuid = UUID.randomUUID();
    final String name;
    private final float width, height;
    double x, y, z;
    float yaw, pitch;
    boolean invisible;

    public class_1297(String name, float width, float height) {
        this.name = name;
        this.width = width;
        this.height = height;
    }

    public UUID method_5667() {
        return uuid;
    }

    public double method_23317() {
        return x;
    }

    public double method_23320() {
        return y + height * 0.9;
    }

    public double method_23321() {
        return z;
    }

    /**
     * The tickDelta argument is ignored here and the current yaw is returned; Minecraft blends the
     * previous and current yaw by tickDelta.
     */
    public float method_5705(float tickDelta) {
        return yaw;
    }

    public float method_5695(float tickDelta) {
        return pitch;
    }

    public class_238 method_5829() {
        return new class_238(x - width / 2, y, z - width / 2, x + width / 2, y + height, z + width / 2);
    }

    public boolean method_5767() {
        return invisible;
    }

    public boolean method_7325() {
        return false;
    }

    public boolean method_31747() {
        return false;
    }

    public class_2561 method_5477() {
        return class_2561.method_43470(name);
    }
}
