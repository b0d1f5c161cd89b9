// Stand-in for Minecraft's class_1309 (LivingEntity); the stand-in client spawns mobs as this class.
package net.minecraft;

public class class_1309 extends class_1297 {
    public class_1309(String name) {
        super(name, 0.6f, 1.8f);
    }
}
