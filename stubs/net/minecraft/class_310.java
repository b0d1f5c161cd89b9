// Stand-in for Minecraft's class_310 (MinecraftClient), holding the stand-in client: a flat empty world with the
// local player at 0 0 0, a 1920x1080 window at GUI scale 4, and a loop that reads one typed action a line from
// standard input (see README.md) and prints what a player would see and hear.
package net.minecraft;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Map;
import net.fabricmc.fabric.api.client.command.v2.ClientCommandRegistrationCallback;
import net.fabricmc.fabric.api.client.command.v2.FabricClientCommandSource;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientLifecycleEvents;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import org.lwjgl.glfw.GLFW;

public class class_310 {
    private static final Map<String, Integer> KEY_CODES = Map.of("G", GLFW.GLFW_KEY_G, "W", GLFW.GLFW_KEY_W, "A", GLFW.GLFW_KEY_A,
            "S", GLFW.GLFW_KEY_S, "D", GLFW.GLFW_KEY_D, "SPACE", GLFW.GLFW_KEY_SPACE, "LEFT_SHIFT", GLFW.GLFW_KEY_LEFT_SHIFT, "ESCAPE", GLFW.GLFW_KEY_ESCAPE);
    private static class_310 instance;
    public final class_638 field_1687 = new class_638();
    public final class_746 field_1724 = new class_746("Player");
    public final class_315 field_1690 = new class_315();
    public class_437 field_1755;
    private final class_1041 window = new class_1041(1920, 1080, 4);
    private final class_1144 soundManager = new class_1144();
    private final class_743 input = new class_743(field_1690);
    private final class_312 mouse = new class_312(this);
    private final class_332 drawContext = new class_332();
    private final CommandDispatcher<FabricClientCommandSource> dispatcher = new CommandDispatcher<>();

    public static class_310 method_1551() {
        return instance;
    }

    public class_1041 method_22683() {
        return window;
    }

    public class_1144 method_1483() {
        return soundManager;
    }

    /**
     * This always reports true here, so the mouse stub always turns the player; Minecraft reports
     * whether the game window actually has focus.
     */
    public boolean method_1569() {
        return true;
    }

    /**
     * The screen being replaced gets no removed call here, which Minecraft's client makes before
     * switching. A new screen is sized to the scaled window and has its widgets rebuilt on each
     * open.
     */
    public void method_1507(class_437 screen) {
        field_1755 = screen;
        if (screen == null) {
            System.out.println("screen closed");
        } else {
            System.out.println("screen opened: " + screen.title);
            screen.init(window.method_4486(), window.method_4502());
        }
    }

    public static void main(String[] args) throws IOException {
        instance = new class_310();
        instance.field_1687.entities.add(instance.field_1724);
        ClientCommandRegistrationCallback.EVENT.invoker().register(instance.dispatcher, new class_7157());
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null && !line.trim().equals("quit"); ) {
            if (!line.isBlank()) instance.act(line.trim());
        }
        ClientLifecycleEvents.CLIENT_STOPPING.invoker().onClientStopping(instance);
    }

    private void act(String line) {
        String[] w = line.split("\\s+");
        switch (w[0]) {
            case "me" -> place(field_1724, w, 1);
            case "spawn" -> {
                field_1687.entities.removeIf(e -> e != field_1724 && e.name.equals(w[1]));
                class_1297 entity = switch (w[2]) {
                    case "player", "spectator" -> new class_1657(w[1]);
                    case "mob", "invisible" -> new class_1309(w[1]);
                    default -> new class_1297(w[1], 0.25f, 0.25f);
                };
                entity.invisible = w[2].equals("invisible");
                if (entity instanceof class_1657 player) player.spectator = w[2].equals("spectator");
                place(entity, w, 3);
                field_1687.entities.add(entity);
            }
            case "remove" -> field_1687.entities.removeIf(e -> e != field_1724 && e.name.equals(w[1]));
            case "fill" -> {
                class_2680 state = class_2246.BY_NAME.get(w[7]).state;
                int x1 = Integer.parseInt(w[1]), y1 = Integer.parseInt(w[2]), z1 = Integer.parseInt(w[3]);
                int x2 = Integer.parseInt(w[4]), y2 = Integer.parseInt(w[5]), z2 = Integer.parseInt(w[6]);
                for (int x = Math.min(x1, x2); x <= Math.max(x1, x2); x++)
                    for (int y = Math.min(y1, y2); y <= Math.max(y1, y2); y++)
                        for (int z = Math.min(z1, z2); z <= Math.max(z1, z2); z++)
                            field_1687.blocks.put(new class_2338(x, y, z), state);
            }
            case "tick" -> {
                for (int i = w.length > 1 ? Integer.parseInt(w[1]) : 1; i > 0; i--) tick();
            }
            case "frame" -> {
                HudRenderCallback.EVENT.invoker().onHudRender(drawContext, new class_9779());
                if (field_1755 != null) field_1755.method_25394(drawContext, (int) mouse.x, (int) mouse.y, 0f);
            }
            case "press", "hold", "release" -> {
                int code = KEY_CODES.get(w[1]);
                boolean down = !w[0].equals("release");
                // While a screen is open, key presses reach neither the screen nor the key
                // bindings, and only Escape does anything: it closes the screen. Minecraft hands
                // key presses to the open screen's keyPressed instead.
                if (field_1755 != null && down) {
                    if (code == GLFW.GLFW_KEY_ESCAPE) method_1507(null);
                    return;
                }
                class_304.onKey(code, down);
                if (w[0].equals("press")) class_304.onKey(code, false);
            }
            case "look" -> {
                mouse.deltaX += Double.parseDouble(w[1]);
                mouse.deltaY += Double.parseDouble(w[2]);
            }
            case "click" -> {
                mouse.x = Double.parseDouble(w[1]);
                mouse.y = Double.parseDouble(w[2]);
                mouse.method_1601(0L, GLFW.GLFW_MOUSE_BUTTON_LEFT, GLFW.GLFW_PRESS, 0);
            }
            case "scroll" -> mouse.method_1598(0L, 0.0, Double.parseDouble(w[1]));
            case "status" -> System.out.printf("status: pos %.2f %.2f %.2f yaw %.1f pitch %.1f input forward %.1f sideways %.1f jump %b sneak %b%n",
                    field_1724.x, field_1724.y, field_1724.z, field_1724.yaw, field_1724.pitch, input.field_3905, input.field_3907, input.field_3904, input.field_3903);
            default -> {
                if (!line.startsWith("/")) {
                    System.out.println("unknown input: " + line);
                    return;
                }
                try {
                    dispatcher.execute(line.substring(1), field_1724::method_43496);
                } catch (CommandSyntaxException e) {
                    field_1724.method_43496(class_2561.method_43470(e.getMessage()).method_54663(0xFF5555));
                }
            }
        }
    }

    private static void place(class_1297 entity, String[] w, int from) {
        entity.x = Double.parseDouble(w[from]);
        entity.y = Double.parseDouble(w[from + 1]);
        entity.z = Double.parseDouble(w[from + 2]);
        entity.yaw = Float.parseFloat(w[from + 3]);
        entity.pitch = Float.parseFloat(w[from + 4]);
    }

    /** Keyboard input moves the player (yaw 0 faces +Z), the mouse turns it, then the world and the open screen tick. */
    private void tick() {
        input.method_3129(false, 0f);
        double yaw = Math.toRadians(field_1724.yaw);
        field_1724.x += (input.field_3907 * Math.cos(yaw) - input.field_3905 * Math.sin(yaw)) * 0.2;
        field_1724.z += (input.field_3905 * Math.cos(yaw) + input.field_3907 * Math.sin(yaw)) * 0.2;
        mouse.method_55793();
        if (field_1755 == null || !field_1755.method_25421()) ClientTickEvents.END_WORLD_TICK.invoker().onEndTick(field_1687);
        if (field_1755 != null) field_1755.method_25393();
    }
}
