// Stand-in for Minecraft's class_3419 (SoundCategory): the category that the mod plays in.
package net.minecraft;

public enum class_3419 {
    field_15248
}
