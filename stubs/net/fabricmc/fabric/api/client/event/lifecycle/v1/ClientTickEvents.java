// Stand-in for Fabric API's ClientTickEvents: END_WORLD_TICK, fired at the end of each tick of the client's world.
package net.fabricmc.fabric.api.client.event.lifecycle.v1;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.class_638;

public final class ClientTickEvents {
    public static final Event<EndWorldTick> END_WORLD_TICK = new Event<>(listeners -> world -> listeners.forEach(l -> l.onEndTick(world)));

    public interface EndWorldTick {
        void onEndTick(class_638 world);
    }
}
