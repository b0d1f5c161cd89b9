// Stand-in for Minecraft's class_239 (HitResult): only its type, class_240.
package net.minecraft;

public abstract class class_239 {
    public enum class_240 {
        /** missed */
        field_1333,
        /** hit a block */
        field_1332
    }
}
