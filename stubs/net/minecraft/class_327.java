// Stand-in for Minecraft's class_327 (TextRenderer): only handed to class_332.
package net.minecraft;

public class class_327 {
}
