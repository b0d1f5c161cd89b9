// Stand-in for Minecraft's class_1140 (SoundSystem): plays a sound whose id is listed in its namespace's
// sounds.json on the classpath, keeps the playing sounds by category, and prints what starts (with the
// volume that the local player hears) and what stops.
package net.minecraft;

import com.google.common.collect.ArrayListMultimap;
import com.google.common.collect.Multimap;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.util.HashMap;
import java.util.Map;

public class class_1140 {
    private final Multimap<class_3419, class_1113> field_18951 = ArrayListMultimap.create();
    private final Map<class_1113, class_4235.class_4236> field_18950 = new HashMap<>();

    void play(class_1113 sound) {
        class_2960 id = sound.method_4775();
        try (InputStream in = class_1140.class.getResourceAsStream("/assets/" + id.namespace() + "/sounds.json")) {
            if (in == null || !JsonParser.parseReader(new InputStreamReader(in)).getAsJsonObject().has(id.path())) {
                System.out.println("sound unknown: " + id);
                return;
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        field_18951.put(sound.getCategory(), sound);
        field_18950.put(sound, new class_4235.class_4236());
        class_746 listener = class_310.method_1551().field_1724;
        System.out.printf("sound started: %s%s, heard at volume %.2f%n", id, sound.isRepeatable() ? " (looping)" : "",
                sound.volumeAt(listener.x, listener.y, listener.z));
    }

    void stop(class_1113 sound) {
        if (field_18950.remove(sound) != null) {
            field_18951.remove(sound.getCategory(), sound);
            System.out.println("sound stopped: " + sound.method_4775());
        }
    }
}
