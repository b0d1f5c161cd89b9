// Stand-in for Minecraft's class_9779 (RenderTickCounter): only handed to the HUD callbacks.
package net.minecraft;

public class class_9779 {
}
