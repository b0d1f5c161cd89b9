// Stand-in for Minecraft's class_7157 (CommandRegistryAccess): only handed to the command registration callbacks.
package net.minecraft;

public class class_7157 {
}
