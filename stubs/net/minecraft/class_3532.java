// Stand-in for Minecraft's class_3532 (MathHelper): the helpers that the mod calls.
package net.minecraft;

public final class class_3532 {
    public static int method_15357(double value) {
        return (int) Math.floor(value);
    }

    public static double method_16436(double delta, double start, double end) {
        return start + delta * (end - start);
    }

    public static double method_15390(double start, double end, double delta) {
        return delta < 0.0 ? start : delta > 1.0 ? end : method_16436(delta, start, end);
    }

    public static int method_17822(double value) {
        return value == 0.0 ? 0 : value > 0.0 ? 1 : -1;
    }

    public static double method_15385(double value) {
        return value - Math.floor(value);
    }
}
