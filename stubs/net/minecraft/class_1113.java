// Stand-in for Minecraft's class_1113 (SoundInstance) with class_1114 (AttenuationType).
package net.minecraft;

public interface class_1113 {
    class_2960 method_4775();

    class_3419 getCategory();

    boolean isRepeatable();

    /**
     * Not in Minecraft's SoundInstance; added here.
     */
    float volumeAt(double listenerX, double listenerY, double listenerZ);

    static class_5819 method_43221() {
        return class_5819.method_43047();
    }

    enum class_1114 {
        field_5476
    }
}
