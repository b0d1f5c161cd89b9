// Stand-in for Minecraft's class_743 (KeyboardInput): fills the movement input from the held keys.
package net.minecraft;

/**
 * Copies the held keys into the movement input and ignores both slow-down arguments, unlike
 * Minecraft, which scales the movement by the factor when slowed.
 */
public class class_743 extends class_744 {
    private final class_315 settings;

    public class_743(class_315 settings) {
        this.settings = settings;
    }

    public void method_3129(boolean slowDown, float slowDownFactor) {
        field_3910 = settings.forwardKey.pressed;
        field_3909 = settings.backKey.pressed;
        field_3908 = settings.leftKey.pressed;
        field_3906 = settings.rightKey.pressed;
        field_3905 = (field_3910 ? 1 : 0) - (field_3909 ? 1 : 0);
        field_3907 = (field_3908 ? 1 : 0) - (field_3906 ? 1 : 0);
        field_3904 = settings.jumpKey.pressed;
        field_3903 = settings.sneakKey.pressed;
    }
}
