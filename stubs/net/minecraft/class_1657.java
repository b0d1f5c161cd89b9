// Stand-in for Minecraft's class_1657 (PlayerEntity): a player, possibly a spectator.
package net.minecraft;

public class class_1657 extends class_1309 {
    boolean spectator;

    public class_1657(String name) {
        super(name);
    }

    @Override
    public boolean method_7325() {
        return spectator;
    }

    @Override
    public boolean method_31747() {
        return true;
    }
}
