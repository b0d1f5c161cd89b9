// Stand-in for Minecraft's class_4235 (Channel) with class_4236 (its SourceManager): one per playing sound.
package net.minecraft;

public class class_4235 {
    public static class class_4236 {
    }
}
