// Stand-in for Minecraft's class_312 (Mouse): turns the player by the mouse delta, and hands clicks and scrolls
// to the open screen or to the game.
package net.minecraft;

public class class_312 {
    private final class_310 client;
    double x, y, deltaX, deltaY;
    private int hotbarSlot;

    public class_312(class_310 client) {
        this.client = client;
    }

    public void method_55793() {
        if (client.method_1569()) {
            client.field_1724.yaw += (float) deltaX * 0.15f;
            client.field_1724.pitch = Math.max(-90f, Math.min(90f, client.field_1724.pitch + (float) deltaY * 0.15f));
        }
        deltaX = deltaY = 0;
    }

    public void method_1601(long window, int button, int action, int mods) {
        if (client.field_1755 != null) client.field_1755.mouseClicked(x, y);
        else System.out.println("attack");
    }

    public void method_1598(long window, double horizontal, double vertical) {
        if (client.field_1755 != null) return;
        hotbarSlot = Math.floorMod(hotbarSlot - (int) Math.signum(vertical), 9);
        System.out.println("hotbar slot " + hotbarSlot);
    }
}
